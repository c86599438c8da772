// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;

public class MultiNoiseBiomeSourceParameterList {
    private final Climate.ParameterList<Holder<Biome>> parameters;

    public MultiNoiseBiomeSourceParameterList(Preset preset, HolderGetter<Biome> biomes) {
        List<Pair<Climate.ParameterPoint, Holder<Biome>>> values = new ArrayList<>();
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> entry : preset.points()) {
            biomes.get(entry.getSecond()).ifPresent(biome -> values.add(Pair.of(entry.getFirst(), biome)));
        }
        parameters = new Climate.ParameterList<>(values);
    }

    public Climate.ParameterList<Holder<Biome>> parameters() {
        return parameters;
    }

    public record Preset(List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points) {
        private static final Climate.Parameter FULL = Climate.Parameter.span(-1.0f, 1.0f);
        /**
         * A single point maps all climates to plains; Minecraft's overworld preset lists many
         * biome points.
         */
        public static final Preset OVERWORLD = new Preset(List.of(Pair.of(
                Climate.parameters(FULL, FULL, FULL, FULL, Climate.Parameter.point(0.0f), FULL, 0.0f), Biomes.PLAINS)));
    }
}
