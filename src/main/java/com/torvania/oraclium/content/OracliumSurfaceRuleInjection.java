/*
 * Wraps an existing surface rule so the mod's pine and aether surface rules are tried ahead of it.
 * It also registers a codec so the wrapper can be written and read like any other material rule.
 * wrap is the entry point, and register must receive the mod event bus for the codec registration
 * to take effect.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.compat.bus.api.IEventBus;
import com.torvania.oraclium.compat.neoforge.registries.DeferredRegister;
import com.torvania.oraclium.content.aether.AetherSurfaceRules;
import com.torvania.oraclium.content.pine.PineSurfaceRules;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.SurfaceRules;

public record OracliumSurfaceRuleInjection(SurfaceRules.RuleSource vanilla) implements SurfaceRules.RuleSource {

    /**
     * Only the wrapped rule is stored, under the key "vanilla"; the pine and aether rules are not
     * serialized and come from code on each apply.
     */
    public static final MapCodec<OracliumSurfaceRuleInjection> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(SurfaceRules.RuleSource.CODEC.fieldOf("vanilla").forGetter(OracliumSurfaceRuleInjection::vanilla))
            .apply(instance, OracliumSurfaceRuleInjection::new));

    public static final DeferredRegister<MapCodec<? extends SurfaceRules.RuleSource>> MATERIAL_RULES = DeferredRegister.create(
            Registries.MATERIAL_RULE, "oraclium");

    static {
        // Runs once, when the class loads, and files the codec as "injected" in the oraclium
        // namespace.
        MATERIAL_RULES.register("injected", () -> CODEC);
    }

    public static void register(IEventBus modEventBus) {
        MATERIAL_RULES.register(modEventBus);
    }

    public static SurfaceRules.RuleSource wrap(SurfaceRules.RuleSource current) {
        // Returning an already wrapped source unchanged keeps repeated wrapping from nesting and
        // running the mod rules twice.
        if (current instanceof OracliumSurfaceRuleInjection injected) {
            return injected;
        }
        return new OracliumSurfaceRuleInjection(current);
    }

    public MapCodec<? extends SurfaceRules.RuleSource> codec() {
        return CODEC;
    }

    @Override
    public SurfaceRules.SurfaceRule apply(SurfaceRules.Context context) {
        // sequence stops at the first rule that yields a block state, so pine wins over aether,
        // and vanilla covers only positions neither one handles.
        return SurfaceRules.sequence(
                PineSurfaceRules.surfaceRule(),
                AetherSurfaceRules.surfaceRule(),
                vanilla).apply(context);
    }
}
