/*
 * A half-transparent block type that adds nothing beyond the properties passed to it.
 */
package com.torvania.oraclium.content;

import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CaveBlock extends HalfTransparentBlock {
    public CaveBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
