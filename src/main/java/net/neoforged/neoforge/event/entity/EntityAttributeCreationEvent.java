package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5132;

/**
 * Collects attribute suppliers by entity type. A second put for the same type replaces the earlier
 * supplier.
 */
public class EntityAttributeCreationEvent {
    private final Map<class_1299<?>, class_5132> entries = new HashMap<>();

    public void put(class_1299<?> type, class_5132 supplier) {
        entries.put(type, supplier);
    }

    /**
     * Returns the live map, so changes made through it show up in this event.
     */
    public Map<class_1299<?>, class_5132> getEntries() {
        return entries;
    }
}
