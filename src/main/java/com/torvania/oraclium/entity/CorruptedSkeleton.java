package com.torvania.oraclium.entity;

import com.torvania.oraclium.content.CorruptedMobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.level.Level;

/**
 * A {@link Skeleton} subclass that emits corruption particles every tick
 * while it lives. The base mob keeps vanilla AI.
 */
public class CorruptedSkeleton extends Skeleton {
    /**
     * Only tick is overridden; attributes, AI and drops are those of Skeleton.
     */
    public CorruptedSkeleton(EntityType<? extends CorruptedSkeleton> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after the vanilla tick, on both client and server, for as long as the entity ticks.
        CorruptedMobs.emitCorruptionParticles(this);
    }
}
