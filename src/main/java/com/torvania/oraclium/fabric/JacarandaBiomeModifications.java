/*
 * Adds the placed feature oraclium:jacaranda_trees to every biome found in the Overworld at the
 * vegetal decoration step. The key only names the feature, so its definition has to exist in the
 * mod's data. bootstrap has to run during initialization.
 */
package com.torvania.oraclium.fabric;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.core.registries.Registries;

public final class JacarandaBiomeModifications {

	private static final ResourceKey<PlacedFeature> JACARANDA_TREES = ResourceKey.create(
			Registries.PLACED_FEATURE,
			Identifier.fromNamespaceAndPath("oraclium", "jacaranda_trees"));

	private JacarandaBiomeModifications() {}

	public static void bootstrap() {
		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				GenerationStep.Decoration.VEGETAL_DECORATION,
				JACARANDA_TREES);
	}
}
