/*
 * Holds only the biome registry key oraclium:pine_forest that other code uses to refer to the pine
 * forest; no biome is built here.
 */
package com.torvania.oraclium.content.pine;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class PineBiomes {
    public static final ResourceKey<Biome> PINE_FOREST = ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("oraclium", "pine_forest"));

    private PineBiomes() {
    }
}
