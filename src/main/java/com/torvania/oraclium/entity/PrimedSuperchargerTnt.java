package com.torvania.oraclium.entity;

import com.torvania.oraclium.oraclium;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The primed entity of the supercharger TNT. It waits out a fuse like
 * vanilla {@link PrimedTnt}, then explodes through {@code Level.explode}
 * with {@link #EXPLOSION_POWER}.
 */
public final class PrimedSuperchargerTnt extends PrimedTnt {

    /** Power of the explosion on detonation. */
    public static final float EXPLOSION_POWER = 16.0F;

    public PrimedSuperchargerTnt(EntityType<? extends PrimedSuperchargerTnt> type, Level level) {
        super(type, level);
    }

    /** The parent's own explode is private, so the fuse's last tick detonates here instead. */
    @Override
    public void tick() {
        if (getFuse() <= 1) {
            explode();
            return;
        }
        super.tick();
    }

    protected void explode() {
        Level level = level();
        if (!level.isClientSide()) {
            // Only the server makes the explosion; the entity is discarded on both sides either
            // way, so the client copy disappears at the same moment.
            level.explode(this, this.getX(), this.getY(), this.getZ(),
                    EXPLOSION_POWER, Level.ExplosionInteraction.TNT);
        }
        this.discard();
    }

    /**
     * Replace the block at {@code pos} with a primed entity, giving it a
     * small random sideways and upward launch. Unstable blocks get a short
     * random fuse instead of the default 80 ticks.
     *
     * @param level the level (does nothing on the client side)
     * @param pos   block position of the block being primed
     * @param igniter optional living instigator
     */
    public static void prime(Level level, BlockPos pos, BlockState blockState,
                             @Nullable LivingEntity igniter) {
        if (level.isClientSide()) return;

        PrimedSuperchargerTnt entity = new PrimedSuperchargerTnt(
                oraclium.SUPERCHARGER_PRIMED_TNT_ENTITY.get(),
                level);
        // Centred on the block in x and z, while y stays at the block's bottom face.
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        RandomSource rnd = level.random;
        double angle = rnd.nextDouble() * Math.PI * 2.0;
        // The random angle gives a sideways push of length 0.02 in any direction, plus a fixed
        // upward push of 0.2.
        entity.setDeltaMovement(-Math.sin(angle) * 0.02, 0.2, Math.cos(angle) * 0.02);

        int fuse = 80;
        // The hasProperty check keeps this from failing when the state has no UNSTABLE property,
        // so any block state may be passed in.
        if (blockState.hasProperty(TntBlock.UNSTABLE)
                && blockState.getValue(TntBlock.UNSTABLE)) {
            // Unstable blocks get a fuse of 1 to 28 ticks; nextInt(28) gives 0 to 27, and the +1
            // makes the fuse never zero.
            fuse = rnd.nextInt(28) + 1;
        }
        entity.setFuse(fuse);
        // Keeps the block's state so the primed entity looks like the block it replaced.
        entity.setBlockState(blockState);

        // The block is removed before the entity is added, so the block and the primed entity
        // never exist at the same time.
        level.removeBlock(pos, false);
        level.addFreshEntity(entity);
    }
}
