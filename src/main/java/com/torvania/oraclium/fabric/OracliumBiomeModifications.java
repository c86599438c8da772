package com.torvania.oraclium.fabric;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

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
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13171, placedFeature("sapphire_geode"));
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(), class_2893.class_2895.field_13176, placedFeature("enderite_debris"));
        // Jacaranda trees are added only to the one biome named by this key, not to the whole
        // overworld.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_9451), class_2893.class_2895.field_13178, placedFeature("jacaranda_trees"));
    }

    private static void addOverworldOre(String id) {
        // Every ore id here is placed in the overworld at the same generation step as enderite
        // debris in the End.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, placedFeature(id));
    }

    /**
     * Builds a key for a placed feature under the "oraclium" namespace, so each id must match a
     * placed feature defined in that namespace.
     */
    private static class_5321<class_6796> placedFeature(String id) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("oraclium", id));
    }
}
