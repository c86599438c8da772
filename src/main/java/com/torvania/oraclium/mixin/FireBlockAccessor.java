/*
 * Mixin invoker exposing FireBlock's setFlammable, which sets a block's fire-spread encouragement
 * and flammability values.
 */
package com.torvania.oraclium.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(FireBlock.class)
public interface FireBlockAccessor {
    @Invoker("setFlammable")
    void oraclium$setFlammable(Block block, int encouragement, int flammability);
}
