// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
