// Stand-in for the host (Fabric API): plain working replacement, not the real class.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    public static final List<FeatureAddition> ADDED_FEATURES = new ArrayList<>();

    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> feature) {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
                                  ResourceKey<PlacedFeature> feature) {
        // This only records the call, whereas Fabric's adds the feature to matching biomes when
        // they load.
        ADDED_FEATURES.add(new FeatureAddition(selector, step, feature));
    }
}
