package com.torvania.oraclium.content.aether;

import com.torvania.oraclium.content.BiomeKeyCondition;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Surface of the aether forest: moss on the top block. The rest of the column is left to the
 * rules it is injected into.
 */
public final class AetherSurfaceRules {
    private AetherSurfaceRules() {
    }

    public static SurfaceRules.RuleSource surfaceRule() {
        // Only the aether forest biome matches, and there only the floor block becomes moss. Every
        // other block falls through.
        return SurfaceRules.ifTrue(
                new BiomeKeyCondition(AetherBiomes.AETHER_FOREST),
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(Blocks.MOSS_BLOCK.defaultBlockState())));
    }

    /**
     * Puts this surface ahead of the given rules, which still decide everywhere it does not apply.
     */
    public static SurfaceRules.RuleSource injectInto(SurfaceRules.RuleSource rules) {
        // Order matters: the sequence takes the first rule that places a block. With this one
        // second, the given rules would set the floor first.
        return SurfaceRules.sequence(surfaceRule(), rules);
    }
}
