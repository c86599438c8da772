package com.torvania.oraclium.content;

import com.torvania.oraclium.entity.PrimedSuperchargerTnt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * TNT that, once lit, primes a {@link PrimedSuperchargerTnt} instead of vanilla primed TNT.
 */
public class SuperchargerTntBlock extends TntBlock {
    public SuperchargerTntBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Called whenever the block is lit. The block gives way to the primed entity, which takes the
     * default 80-tick fuse unless the block is unstable.
     */
    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        // Vanilla's priming does not run, so only this entity is spawned for the lit block. The
        // igniter may be null, as when the block is lit by redstone or fire.
        PrimedSuperchargerTnt.prime(level, pos, state, igniter);
    }
}
