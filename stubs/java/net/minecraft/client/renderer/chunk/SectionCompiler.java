// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.chunk;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class SectionCompiler {
    /**
     * This stub only groups non-air positions by layer; the game's compiler builds vertex data
     * from block models, fluids and block entities.
     */
    public Map<ChunkSectionLayer, List<BlockPos>> compile(BlockPos origin, BlockAndTintGetter region) {
        Map<ChunkSectionLayer, List<BlockPos>> layers = new EnumMap<>(ChunkSectionLayer.class);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    BlockPos pos = new BlockPos(origin.getX() + x, origin.getY() + y, origin.getZ() + z);
                    BlockState state = region.getBlockState(pos);
                    if (!state.isAir()) {
                        renderBlock(state, pos, region, layers);
                    }
                }
            }
        }
        return layers;
    }

    protected void renderBlock(BlockState state, BlockPos pos, BlockAndTintGetter region, Map<ChunkSectionLayer, List<BlockPos>> layers) {
        layers.computeIfAbsent(ItemBlockRenderTypes.getChunkRenderType(state), l -> new ArrayList<>()).add(pos);
    }
}
