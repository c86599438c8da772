/*
 * Holds one biome registry key, oraclium:aether_forest; it names the biome but carries no biome
 * data itself.
 */
package com.torvania.oraclium.content.aether;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class AetherBiomes {
    public static final ResourceKey<Biome> AETHER_FOREST = ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("oraclium", "aether_forest"));

    private AetherBiomes() {
    }
}
