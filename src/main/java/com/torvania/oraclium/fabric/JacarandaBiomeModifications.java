package com.torvania.oraclium.fabric;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/**
 * Adds the oraclium:jacaranda_trees placed feature to every Overworld biome. The feature itself
 * must exist under that id in the data.
 */
public final class JacarandaBiomeModifications {

	private static final class_5321<class_6796> JACARANDA_TREES = class_5321.method_29179(
			class_7924.field_41245,
			class_2960.method_60655("oraclium", "jacaranda_trees"));

	private JacarandaBiomeModifications() {}

	/**
	 * Call once during initialization, before world generation uses the biome modifications.
	 */
	public static void bootstrap() {
		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				class_2893.class_2895.field_13178,
				JACARANDA_TREES);
	}
}
