package com.torvania.oraclium.entity;

import com.torvania.oraclium.content.CorruptedMobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

/**
 * Identical to {@link net.minecraft.world.entity.monster.zombie.Zombie Zombie}
 * but emits the corruption particles every tick.
 */
public class CorruptedZombie extends Zombie {
    /**
     * Only tick is overridden; attributes, AI and drops are those of Zombie.
     */
    public CorruptedZombie(EntityType<? extends CorruptedZombie> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after the vanilla tick, on both client and server, for as long as the entity ticks.
        CorruptedMobs.emitCorruptionParticles(this);
    }
}
