/*
 * Grows sapphire buds on the faces of a budding block during random ticks, the way budding
 * amethyst does. Each tick that passes the chance check picks one neighbour and either starts a
 * small bud in open space or moves an outward-facing bud up one stage. The stages run small,
 * medium, large, then cluster, and all come from SapphireGeodeContent.
 */
package com.torvania.oraclium.content.sapphire;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * The sapphire version of {@code minecraft:budding_amethyst}. Every random
 * tick there's a 1-in-5 chance to grow a bud on a random face, or to advance
 * an existing bud facing away from this block to the next size, using
 * {@link SapphireGeodeContent#SMALL_SAPPHIRE_BUD small_sapphire_bud}
 * and friends instead of the vanilla amethyst equivalents.
 */
public class BuddingSapphireBlock extends AmethystBlock {
    /**
     * Direction.values() returns a fresh array on every call, so one copy is cached here for the
     * per-tick lookup.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public BuddingSapphireBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Any draw other than 0 ends the tick before the level is read, so most ticks cost almost
        // nothing.
        if (random.nextInt(5) != 0) return;

        // Each of the six faces is equally likely; there is no bias toward up or down.
        Direction direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
        BlockPos adjacent = pos.relative(direction);
        BlockState adjacentState = level.getBlockState(adjacent);

        Block next;
        // Only a neighbour that the vanilla budding check accepts as room to grow starts a new
        // small bud.
        if (BuddingAmethystBlock.canClusterGrowAtState(adjacentState)) {
            next = SapphireGeodeContent.SMALL_SAPPHIRE_BUD.get();
        } else if (adjacentState.is(SapphireGeodeContent.SMALL_SAPPHIRE_BUD.get())
                && adjacentState.getValue(AmethystClusterBlock.FACING) == direction) {
            // The FACING check on each stage means only a bud pointing straight away from this
            // block grows. A bud attached to some other block is left alone.
            next = SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD.get();
        } else if (adjacentState.is(SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD.get())
                && adjacentState.getValue(AmethystClusterBlock.FACING) == direction) {
            next = SapphireGeodeContent.LARGE_SAPPHIRE_BUD.get();
        } else if (adjacentState.is(SapphireGeodeContent.LARGE_SAPPHIRE_BUD.get())
                && adjacentState.getValue(AmethystClusterBlock.FACING) == direction) {
            next = SapphireGeodeContent.SAPPHIRE_CLUSTER.get();
        } else {
            // Stone, other blocks and a finished cluster all end here with no change.
            return;
        }

        // FACING is set so the new stage points away from this block. WATERLOGGED follows the
        // neighbour's fluid, so a bud grown in water stays waterlogged.
        BlockState grown = next.defaultBlockState()
                .setValue(AmethystClusterBlock.FACING, direction)
                .setValue(AmethystClusterBlock.WATERLOGGED, adjacentState.getFluidState().getType() == Fluids.WATER);
        // The update also notifies neighbours of the change.
        level.setBlockAndUpdate(adjacent, grown);
    }
}
