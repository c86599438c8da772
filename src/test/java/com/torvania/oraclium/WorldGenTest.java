/*
 * Checks which placed features the mod hands to BiomeModifications, at which step and for which of
 * three sample biomes, and that each resolves to a configured feature of the expected type.
 * Further tests read the forest biome JSON files for their vegetal-step trees. They compare the
 * injected pine and aether climate points field by field, and run the injected surface rules over
 * a context whose biome depends on x.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.torvania.oraclium.content.aether.AetherBiomeInjection;
import com.torvania.oraclium.content.aether.AetherBiomes;
import com.torvania.oraclium.content.aether.AetherContent;
import com.torvania.oraclium.content.aether.AetherSurfaceRules;
import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineBiomeInjection;
import com.torvania.oraclium.content.pine.PineBiomes;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.pine.PineSurfaceRules;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications.FeatureAddition;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    /**
     * Plains and the pine forest are both Overworld biomes, so a selector that tells them apart
     * must look at the biome key.
     */
    private static final BiomeSelectionContext PLAINS = new BiomeSelectionContext(Biomes.PLAINS, Level.OVERWORLD);
    private static final BiomeSelectionContext PINE = new BiomeSelectionContext(PineBiomes.PINE_FOREST, Level.OVERWORLD);
    /**
     * Built from the_end's identifier and paired with the End dimension, so only selectors that
     * accept the End pass it.
     */
    private static final BiomeSelectionContext END = new BiomeSelectionContext(
            ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("the_end")), Level.END);

    @Test
    void biomeModificationsAddEachFeatureWhereAndWhenTheCodeSays() {
        RegistryAccess access = StandInLauncher.start().server.registryAccess();
        Map<String, FeatureAddition> added = new HashMap<>();
        // ADDED_FEATURES is a static list that may hold other additions; filtering by namespace
        // keeps only the mod's, and a non-null put result means the same path was added twice.
        for (FeatureAddition addition : BiomeModifications.ADDED_FEATURES) {
            if (addition.feature().identifier().getNamespace().equals("oraclium")) {
                assertTrue(added.put(addition.feature().identifier().getPath(), addition) == null, "added twice: " + addition.feature());
            }
        }
        // Nine additions: six ore features, the sapphire geode, enderite debris and the jacaranda
        // trees.
        assertEquals(9, added.size());
        for (String ore : List.of("azurite_ore", "auralite_ore", "malachite_ore", "ruby_ore", "ruby_ore_medium", "ruby_ore_large")) {
            // Each ore generates at the ore step in both Overworld samples and never in the End,
            // while enderite debris below is End only.
            assertAddition(added.get(ore), Decoration.UNDERGROUND_ORES, true, true, false);
        }
        assertAddition(added.get("sapphire_geode"), Decoration.LOCAL_MODIFICATIONS, true, true, false);
        assertAddition(added.get("enderite_debris"), Decoration.UNDERGROUND_ORES, false, false, true);
        // Jacaranda trees pass plains but not the pine forest, so their selector must reject that
        // biome by key.
        assertAddition(added.get("jacaranda_trees"), Decoration.VEGETAL_DECORATION, true, false, false);

        Registry<PlacedFeature> placed = access.lookupOrThrow(Registries.PLACED_FEATURE);
        Registry<ConfiguredFeature<?, ?>> configured = access.lookupOrThrow(Registries.CONFIGURED_FEATURE);
        // Every added placed feature must exist in the server's registry and point at a configured
        // feature that exists too; getOrThrow fails on a missing key.
        for (FeatureAddition addition : added.values()) {
            PlacedFeature feature = placed.getOrThrow(addition.feature()).value();
            assertTrue(configured.containsKey(feature.feature()), "configured " + feature.feature());
        }
        // The configured features the saplings grow and the geode's own key resolve too.
        for (var key : List.of(JacarandaContent.TREE_CONFIGURED, AetherContent.TREE_CONFIGURED, PineContent.TREE_CONFIGURED,
                PineContent.MEGA_TREE_CONFIGURED, SapphireGeodeContent.GEODE_CONFIGURED)) {
            // The geode key is matched by reference, so only GEODE_CONFIGURED must have type
            // minecraft:geode, and the other four must be minecraft:tree.
            assertEquals("minecraft:" + (key == SapphireGeodeContent.GEODE_CONFIGURED ? "geode" : "tree"),
                    configured.getOrThrow(key).value().type().toString());
        }
    }

    @Test
    void forestsListTheTreesTheirSaplingsGrowAtTheVegetalStep() throws Exception {
        RegistryAccess access = StandInLauncher.start().server.registryAccess();
        Registry<PlacedFeature> placed = access.lookupOrThrow(Registries.PLACED_FEATURE);
        Registry<ConfiguredFeature<?, ?>> configured = access.lookupOrThrow(Registries.CONFIGURED_FEATURE);
        // Maps each forest's biome file name to its placed tree features, each paired with the
        // configured tree its sapling grows.
        Map<String, Map<String, ResourceKey<ConfiguredFeature<?, ?>>>> forests = Map.of(
                "pine_forest", Map.of("oraclium:tall_pine_trees", PineContent.TREE_CONFIGURED, "oraclium:mega_pine_trees", PineContent.MEGA_TREE_CONFIGURED),
                "aether_forest", Map.of("oraclium:aether_trees", AetherContent.TREE_CONFIGURED));
        for (var forest : forests.entrySet()) {
            try (Reader in = new InputStreamReader(WorldGenTest.class.getResourceAsStream("/data/oraclium/worldgen/biome/" + forest.getKey() + ".json"))) {
                JsonArray steps = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("features");
                // The features array holds one list per decoration step, eleven in all; index 9 is
                // VEGETAL_DECORATION.
                assertEquals(11, steps.size(), forest.getKey());
                Set<String> vegetal = new HashSet<>();
                steps.get(9).getAsJsonArray().forEach(id -> vegetal.add(id.getAsString()));
                // Set equality requires the vegetal step to hold exactly these trees, no extras,
                // in any order.
                assertEquals(forest.getValue().keySet(), vegetal, forest.getKey());
            }
            forest.getValue().forEach((id, tree) -> {
                // The placed feature's configured id must match the sapling's key, and that
                // configured feature must be a tree.
                Identifier feature = placed.getValue(Identifier.parse(id)).feature();
                assertEquals(tree.identifier(), feature, id);
                assertEquals("minecraft:tree", configured.getValue(feature).type().toString(), id);
            });
        }
    }

    /**
     * Checks one addition's step and what its selector returns for plains, the pine forest and the
     * End, naming the feature in each failure message.
     */
    private static void assertAddition(FeatureAddition addition, Decoration step, boolean plains, boolean pine, boolean end) {
        assertEquals(step, addition.step(), addition.feature().toString());
        assertEquals(plains, addition.selector().test(PLAINS), addition.feature() + " in plains");
        assertEquals(pine, addition.selector().test(PINE), addition.feature() + " in pine forest");
        assertEquals(end, addition.selector().test(END), addition.feature() + " in the End");
    }

    @Test
    void forestClimatePointsCrossTheirSpansAtBothDepths() {
        StandInLauncher.start();
        // The two pine points share every span and differ only in depth, 0 then 1, so both depths
        // get the same climate region.
        List<Climate.ParameterPoint> pine = PineBiomeInjection.pineForestPoints();
        assertEquals(2, pine.size());
        for (int i = 0; i < 2; i++) {
            Climate.ParameterPoint p = pine.get(i);
            assertEquals(Climate.Parameter.span(-0.45f, -0.15f), p.temperature());
            assertEquals(Climate.Parameter.span(0.10f, 0.55f), p.humidity());
            assertEquals(Climate.Parameter.span(0.03f, 0.55f), p.continentalness());
            assertEquals(Climate.Parameter.span(-0.375f, 0.05f), p.erosion());
            assertEquals(Climate.Parameter.point(i), p.depth());
            assertEquals(Climate.Parameter.span(-0.40f, 0.40f), p.weirdness());
            assertEquals(0.0f, p.offset());
        }

        List<Climate.ParameterPoint> aether = AetherBiomeInjection.aetherForestPoints();
        // The 16 aether points come from 2 temperature spans × 2 humidity spans × 2 erosion spans
        // × 2 depths; continentalness and weirdness each stay at one span.
        assertEquals(16, aether.size());
        // Each expected point is removed from a set copy: a missing point fails its remove, a
        // duplicate in the list shrinks the set so some remove fails, and an empty set at the end
        // rules out extras.
        Set<Climate.ParameterPoint> distinct = new HashSet<>(aether);
        float[][] temperatures = {{-0.45f, 0.25f}, {0.25f, 0.7f}};
        float[][] humidities = {{0.0f, 0.5f}, {0.5f, 1.0f}};
        float[][] erosions = {{-0.05f, 0.45f}, {0.45f, 1.0f}};
        for (float[] t : temperatures) {
            for (float[] h : humidities) {
                for (float[] e : erosions) {
                    for (float depth : new float[] {0.0f, 1.0f}) {
                        assertTrue(distinct.remove(Climate.parameters(Climate.Parameter.span(t[0], t[1]), Climate.Parameter.span(h[0], h[1]),
                                Climate.Parameter.span(-0.19f, 0.7f), Climate.Parameter.span(e[0], e[1]), Climate.Parameter.point(depth),
                                Climate.Parameter.span(-1.0f, 1.0f), 0.0f)));
                    }
                }
            }
        }
        assertTrue(distinct.isEmpty());
    }

    @Test
    void injectedSurfaceRulesPlaceTheirBlockOnlyOnTheirBiomesFloor() {
        Registry<Biome> biomes = StandInLauncher.start().server.registryAccess().lookupOrThrow(Registries.BIOME);
        Holder<Biome> pine = biomes.getOrThrow(PineBiomes.PINE_FOREST);
        Holder<Biome> aether = biomes.getOrThrow(AetherBiomes.AETHER_FOREST);
        Holder<Biome> plains = biomes.getOrThrow(Biomes.PLAINS);
        // The biome depends only on x: 10 is the pine forest, 20 the aether forest, anything else
        // plains.
        SurfaceRules.Context context = new SurfaceRules.Context(pos -> pos.getX() == 10 ? pine : pos.getX() == 20 ? aether : plains);
        // This is the base rule the injections wrap: dirt on the floor, stone elsewhere.
        SurfaceRules.RuleSource wrapped = SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(Blocks.DIRT.defaultBlockState())),
                SurfaceRules.state(Blocks.STONE.defaultBlockState()));

        // Alone, each injection must change only its own biome's floor and leave the other columns
        // at dirt.
        checkRule(context, PineSurfaceRules.injectInto(wrapped), Map.of(10, Blocks.PODZOL));
        checkRule(context, AetherSurfaceRules.injectInto(wrapped), Map.of(20, Blocks.MOSS_BLOCK));
        // As the noise settings mixin chains them: each still places its own block in its own biome.
        checkRule(context, PineSurfaceRules.injectInto(AetherSurfaceRules.injectInto(wrapped)), Map.of(10, Blocks.PODZOL, 20, Blocks.MOSS_BLOCK));
    }

    private static void checkRule(SurfaceRules.Context context, SurfaceRules.RuleSource source, Map<Integer, Block> surfaces) {
        // The rule is built once and reused; moveTo updates the shared context before each
        // tryApply, so every call sees that column's biome and height.
        SurfaceRules.SurfaceRule rule = source.apply(context);
        // At y 64 a biome missing from the map, such as plains at x 30, falls back to the wrapped
        // dirt; at y 60 all three must give stone, so the injected rules touch only the floor.
        for (int x : new int[] {10, 20, 30}) {
            context.moveTo(x, 64, 5, 64);
            assertEquals(surfaces.getOrDefault(x, Blocks.DIRT), rule.tryApply(x, 64, 5).getBlock(), "floor at x=" + x);
            context.moveTo(x, 60, 5, 64);
            assertEquals(Blocks.STONE, rule.tryApply(x, 60, 5).getBlock(), "below floor at x=" + x);
        }
    }
}
