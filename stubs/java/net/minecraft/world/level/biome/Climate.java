// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public final class Climate {
    /**
     * Keeps raw floats; Minecraft quantizes bounds to longs.
     */
    public record Parameter(float min, float max) {
        public static Parameter span(float min, float max) {
            return new Parameter(min, max);
        }

        public static Parameter point(float value) {
            return new Parameter(value, value);
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness,
                                 Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
    }

    public static ParameterPoint parameters(Parameter temperature, Parameter humidity, Parameter continentalness,
                                            Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    /**
     * Only a list; Minecraft also builds a search tree.
     */
    public static final class ParameterList<T> {
        private final List<Pair<ParameterPoint, T>> values;

        public ParameterList(List<Pair<ParameterPoint, T>> values) {
            this.values = List.copyOf(values);
        }

        public List<Pair<ParameterPoint, T>> values() {
            return values;
        }
    }
}
