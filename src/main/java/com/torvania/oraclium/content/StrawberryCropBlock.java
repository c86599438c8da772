package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The strawberry crop. It grows like wheat; its seed is what picking the block gives.
 */
public class StrawberryCropBlock extends CropBlock {
    public StrawberryCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Read when asked for, not at construction, because the seed item is registered after the
     * crop block.
     */
    @Override
    protected ItemLike getBaseSeedId() {
        // Every age of the crop, ripe or not, answers with this one seed item.
        return oraclium.STRAWBERRY_SEED.get();
    }
}
