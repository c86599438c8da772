/*
 * Collects attribute suppliers per entity type in a HashMap, which put fills and getEntries
 * returns directly. A second put for the same type replaces the earlier supplier.
 */
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    private final Map<EntityType<?>, AttributeSupplier> entries = new HashMap<>();

    public void put(EntityType<?> type, AttributeSupplier supplier) {
        entries.put(type, supplier);
    }

    public Map<EntityType<?>, AttributeSupplier> getEntries() {
        return entries;
    }
}
