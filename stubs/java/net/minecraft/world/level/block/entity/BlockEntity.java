// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected final BlockPos worldPosition;
    private BlockState blockState;

    /**
     * This constructor takes no BlockEntityType, unlike Minecraft's.
     */
    protected BlockEntity(BlockPos pos, BlockState state) {
        worldPosition = pos;
        blockState = state;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
