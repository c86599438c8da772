/*
 * Wraps the surface rule returned by NoiseGeneratorSettings so that the aether and pine forest
 * surface rules are applied around whatever rule the settings hold.
 */
package com.torvania.oraclium.mixin;

import com.torvania.oraclium.content.aether.AetherSurfaceRules;
import com.torvania.oraclium.content.pine.PineSurfaceRules;

import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NoiseGeneratorSettings.class)
public class MixinNoiseGeneratorSettings {
    @Inject(method = "surfaceRule", at = @At("RETURN"), cancellable = true)
    private void oraclium$injectAetherForestSurfaceRule(CallbackInfoReturnable<SurfaceRules.RuleSource> cir) {
        // The aether rules wrap the original rule first, and the pine rules then wrap that result,
        // so the pine layer is outermost.
        cir.setReturnValue(PineSurfaceRules.injectInto(AetherSurfaceRules.injectInto(cir.getReturnValue())));
    }
}
