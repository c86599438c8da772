/*
 * Adds this mod's world-generation features to biomes through Fabric's BiomeModifications. Six ore
 * features go into every overworld biome at the underground-ores step, and a sapphire geode goes
 * in at the local-modifications step. Enderite debris is added to End biomes, and jacaranda trees
 * only to plains. Every feature is referenced by a key in the oraclium namespace, so a matching
 * placed feature has to be defined for that id.
 */
package com.torvania.oraclium.fabric;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.core.registries.Registries;

public final class OracliumBiomeModifications {
    private OracliumBiomeModifications() {
    }

    public static void bootstrap() {
        addOverworldOre("azurite_ore");
        addOverworldOre("auralite_ore");
        addOverworldOre("malachite_ore");
        addOverworldOre("ruby_ore");
        addOverworldOre("ruby_ore_medium");
        addOverworldOre("ruby_ore_large");
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.LOCAL_MODIFICATIONS, placedFeature("sapphire_geode"));
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(), GenerationStep.Decoration.UNDERGROUND_ORES, placedFeature("enderite_debris"));
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(Biomes.PLAINS), GenerationStep.Decoration.VEGETAL_DECORATION, placedFeature("jacaranda_trees"));
    }

    /**
     * Used by all six ore entries so that they share the overworld selector and the
     * underground-ores step.
     */
    private static void addOverworldOre(String id) {
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, placedFeature(id));
    }

    /**
     * Builds only a registry key, so "ruby_ore" becomes oraclium:ruby_ore.
     */
    private static ResourceKey<PlacedFeature> placedFeature(String id) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("oraclium", id));
    }
}
