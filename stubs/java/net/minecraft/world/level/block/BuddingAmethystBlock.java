// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * This stub has no random tick, so no buds ever grow, unlike Minecraft.
 */
public class BuddingAmethystBlock extends AmethystBlock {
    public BuddingAmethystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static boolean canClusterGrowAtState(BlockState state) {
        return state.isAir() || state.is(Blocks.WATER) && state.getFluidState().isSourceOfType(Fluids.WATER);
    }
}
