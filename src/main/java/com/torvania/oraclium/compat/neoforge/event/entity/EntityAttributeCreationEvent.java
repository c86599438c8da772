/*
 * Collects class_1299 to class_5132 pairs in a HashMap that callers read back through getEntries.
 */
package com.torvania.oraclium.compat.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5132;

public class EntityAttributeCreationEvent {
    private final Map<class_1299<?>, class_5132> entries = new HashMap<>();

    /**
     * A second put for the same class_1299 replaces the earlier class_5132.
     */
    public void put(class_1299<?> type, class_5132 supplier) {
        entries.put(type, supplier);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<class_1299<?>, class_5132> getEntries() {
        return entries;
    }
}
