/*
 * Mixin invoker exposing getBiome on the nested SurfaceRules.Context class, which is targeted by
 * name as a string.
 */
package com.torvania.oraclium.mixin;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "net.minecraft.world.level.levelgen.SurfaceRules$Context")
public interface SurfaceRulesContextAccessor {
    @Invoker("getBiome")
    Holder<Biome> oraclium$getBiome();
}
