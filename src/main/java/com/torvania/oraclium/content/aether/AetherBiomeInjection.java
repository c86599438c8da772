/*
 * Builds the climate parameter points for the aether forest biome. aetherForestPoints takes every
 * combination of two temperature, two humidity and two erosion spans at depths 0 and 1, giving
 * 2×2×2×2 = 16 points.
 */
package com.torvania.oraclium.content.aether;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;
import net.minecraft.world.level.biome.Climate.ParameterPoint;

public final class AetherBiomeInjection {
    /**
     * Each array's two spans share a bound (0.25, 0.5 and 0.45), so together they cover one
     * contiguous range; for example, temperature runs from -0.45 to 0.7.
     */
    private static final Parameter[] TEMPERATURES = {
        Climate.Parameter.span(-0.45F, 0.25F),
        Climate.Parameter.span(0.25F, 0.7F)
    };
    private static final Parameter[] HUMIDITIES = {
        Climate.Parameter.span(0.0F, 0.5F),
        Climate.Parameter.span(0.5F, 1.0F)
    };
    private static final Parameter[] EROSIONS = {
        Climate.Parameter.span(-0.05F, 0.45F),
        Climate.Parameter.span(0.45F, 1.0F)
    };

    private AetherBiomeInjection() {
    }

    public static List<ParameterPoint> aetherForestPoints() {
        final List<ParameterPoint> points = new ArrayList<>();
        for (final Parameter temperature : TEMPERATURES) {
            for (final Parameter humidity : HUMIDITIES) {
                for (final Parameter erosion : EROSIONS) {
                    points.add(aetherForestPoint(temperature, humidity, erosion, 0.0F));
                    points.add(aetherForestPoint(temperature, humidity, erosion, 1.0F));
                }
            }
        }
        return points;
    }

    /**
     * The arguments follow Climate.parameters order: temperature, humidity, continentalness fixed
     * at -0.19 to 0.7, erosion, depth as a single point, weirdness over the full -1 to 1, and
     * offset 0.
     */
    private static ParameterPoint aetherForestPoint(
        final Parameter temperature,
        final Parameter humidity,
        final Parameter erosion,
        final float depth
    ) {
        return Climate.parameters(
            temperature,
            humidity,
            Climate.Parameter.span(-0.19F, 0.7F),
            erosion,
            Climate.Parameter.point(depth),
            Climate.Parameter.span(-1.0F, 1.0F),
            0.0F
        );
    }
}
