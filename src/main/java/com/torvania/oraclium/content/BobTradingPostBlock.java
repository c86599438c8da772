/*
 * A block with no added behaviour whose states serve as the Bob profession's workstation.
 */
package com.torvania.oraclium.content;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class BobTradingPostBlock extends Block {
    public BobTradingPostBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
