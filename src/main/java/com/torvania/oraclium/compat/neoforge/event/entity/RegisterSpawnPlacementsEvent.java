/*
 * Forwards spawn placement registration straight to class_1317.method_20637, wrapping the caller's
 * SpawnPredicate in a lambda that passes the same five arguments through in order.
 */
package com.torvania.oraclium.compat.neoforge.event.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_9168;

public class RegisterSpawnPlacementsEvent {

    public enum Operation {
        REPLACE
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends class_1308> {
        boolean test(class_1299<T> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random);
    }

    /**
     * Registration happens during this call; nothing is stored or queued on the event itself.
     */
    public <T extends class_1308> void register(class_1299<T> type, class_9168 placementType, class_2902.class_2903 heightmapType, SpawnPredicate<T> predicate, Operation operation) {
        class_1317.method_20637(type, placementType, heightmapType, (entityType, serverLevelAccessor, spawnReason, pos, random) ->
                predicate.test(entityType, serverLevelAccessor, spawnReason, pos, random));
    }
}
