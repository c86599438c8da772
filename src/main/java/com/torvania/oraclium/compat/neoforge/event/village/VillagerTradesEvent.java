/*
 * Pairs a class_5321<class_3852> key with a map from Integer to lists of class_3853.class_1652,
 * both stored exactly as given.
 */
package com.torvania.oraclium.compat.neoforge.event.village;

import java.util.List;
import java.util.Map;

import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

public class VillagerTradesEvent {
    private final class_5321<class_3852> type;
    /**
     * Kept by reference, so listeners that add to the lists returned by getTrades change the map
     * the creator passed in.
     */
    private final Map<Integer, List<class_3853.class_1652>> trades;

    public VillagerTradesEvent(class_5321<class_3852> type, Map<Integer, List<class_3853.class_1652>> trades) {
        this.type = type;
        this.trades = trades;
    }

    public class_5321<class_3852> getType() {
        return type;
    }

    public Map<Integer, List<class_3853.class_1652>> getTrades() {
        return trades;
    }
}
