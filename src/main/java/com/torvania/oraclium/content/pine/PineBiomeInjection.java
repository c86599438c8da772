/*
 * Builds the climate parameter points that place the pine forest biome in world-generation noise.
 * pineForestPoints crosses each temperature, humidity and erosion range below and emits every
 * combination twice, at depth 0 and depth 1, with shared continentalness and weirdness spans.
 */
package com.torvania.oraclium.content.pine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.biome.Climate;

public final class PineBiomeInjection {
    /**
     * Each array holds one range, so pineForestPoints returns 1 × 1 × 1 × 2 = 2 points; adding a
     * range to any array multiplies that count.
     */
    private static final Climate.Parameter[] TEMPERATURES = {
            Climate.Parameter.span(-0.45f, -0.15f)
    };
    private static final Climate.Parameter[] HUMIDITIES = {
            Climate.Parameter.span(0.10f, 0.55f)
    };
    private static final Climate.Parameter[] EROSIONS = {
            Climate.Parameter.span(-0.375f, 0.05f)
    };

    private PineBiomeInjection() {
    }

    public static List<Climate.ParameterPoint> pineForestPoints() {
        List<Climate.ParameterPoint> points = new ArrayList<>();
        for (Climate.Parameter temperature : TEMPERATURES) {
            for (Climate.Parameter humidity : HUMIDITIES) {
                for (Climate.Parameter erosion : EROSIONS) {
                    points.add(pineForestPoint(temperature, humidity, erosion, 0.0f));
                    points.add(pineForestPoint(temperature, humidity, erosion, 1.0f));
                }
            }
        }
        return points;
    }

    private static Climate.ParameterPoint pineForestPoint(Climate.Parameter temperature,
                                                          Climate.Parameter humidity,
                                                          Climate.Parameter erosion,
                                                          float depth) {
        // Climate.parameters takes temperature, humidity, continentalness, erosion, depth,
        // weirdness and offset in that order; continentalness and weirdness are the same for every
        // point, and offset 0 adds no penalty.
        return Climate.parameters(
                temperature,
                humidity,
                Climate.Parameter.span(0.03f, 0.55f),
                erosion,
                Climate.Parameter.point(depth),
                Climate.Parameter.span(-0.40f, 0.40f),
                0.0f
        );
    }
}
