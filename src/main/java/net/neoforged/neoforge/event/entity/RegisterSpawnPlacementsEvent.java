/*
 * Registers spawn placement rules for mob types by handing them straight to
 * SpawnPlacements.register. The event's own five-argument SpawnPredicate is adapted through a
 * method reference, so callers implement this interface instead of the vanilla predicate type.
 */
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.SpawnPlacementType;

public class RegisterSpawnPlacementsEvent {
    public enum Operation {
        REPLACE
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Mob> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason spawnType, BlockPos pos, RandomSource random);
    }

    public <T extends Mob> void register(
            EntityType<T> type,
            SpawnPlacementType placementType,
            Heightmap.Types heightmap,
            SpawnPredicate<T> predicate,
            Operation operation) {
        // predicate::test converts the SpawnPredicate into the functional type that
        // SpawnPlacements.register takes, so the placement type, heightmap and predicate are
        // registered in a single call.
        SpawnPlacements.register(type, placementType, heightmap, predicate::test);
    }
}
