package net.neoforged.neoforge.event.entity;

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
     * The operation argument is accepted but never read, so every call registers the same way.
     */
    public <T extends class_1308> void register(
            class_1299<T> type,
            class_9168 placementType,
            class_2902.class_2903 heightmap,
            SpawnPredicate<T> predicate,
            Operation operation) {
        // The predicate is adapted by method reference, so it is called with the same five
        // arguments when the placement is checked.
        class_1317.method_20637(type, placementType, heightmap, predicate::test);
    }
}
