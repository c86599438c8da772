/*
 * Surface-rule condition that passes when the biome at the position being tested is any of a fixed
 * set of biome keys. It has no codec, so it cannot be serialized.
 */
package com.torvania.oraclium.content;

import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.SurfaceRules;

public final class BiomeKeyCondition implements SurfaceRules.ConditionSource {
    private final List<ResourceKey<Biome>> biomes;

    @SafeVarargs
    public BiomeKeyCondition(ResourceKey<Biome>... biomes) {
        // An empty argument list gives an empty list, so the condition then never passes.
        this.biomes = Arrays.asList(biomes);
    }

    public MapCodec<? extends SurfaceRules.ConditionSource> codec() {
        throw new UnsupportedOperationException("Oraclium biome surface rules are injected at runtime");
    }

    @Override
    public SurfaceRules.Condition apply(SurfaceRules.Context context) {
        // The biome is read inside the lambda, so each test sees the context's current position,
        // not the one at apply time.
        return () -> {
            Holder<Biome> biome = context.getBiome();
            for (ResourceKey<Biome> key : biomes) {
                if (biome.is(key)) {
                    return true;
                }
            }
            return false;
        };
    }
}
