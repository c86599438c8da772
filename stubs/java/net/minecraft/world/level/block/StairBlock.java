// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * These stairs have no facing, half or shape state, unlike Minecraft.
 */
public class StairBlock extends Block {
    protected final BlockState baseState;

    public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(properties);
        this.baseState = baseState;
    }
}
