/*
 * Adds the modded pine forest and aether forest biomes to the overworld's multi-noise climate
 * table once that table has been built. After the constructor finishes, the hook gathers climate
 * points for each of the two biomes whose holder is bound. It then rebuilds the shadowed parameter
 * list with those entries ahead of the existing ones. A stack-walking helper skips all of this
 * when the list is built under vanilla's registry bootstrap.
 */
package com.torvania.oraclium.mixin;

import com.torvania.oraclium.content.aether.AetherBiomeInjection;
import com.torvania.oraclium.content.aether.AetherBiomes;
import com.torvania.oraclium.content.pine.PineBiomeInjection;
import com.torvania.oraclium.content.pine.PineBiomes;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MultiNoiseBiomeSourceParameterList.class)
public class MixinMultiNoiseBiomeSourceParameterList {
    @Shadow
    @Final
    @Mutable
    private Climate.ParameterList<Holder<Biome>> parameters;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void oraclium$injectAetherForest(MultiNoiseBiomeSourceParameterList.Preset preset, HolderGetter<Biome> biomes, CallbackInfo ci) {
        // Only the overworld preset is changed, and only outside registry validation; every other
        // case keeps the list the constructor built.
        if (preset != MultiNoiseBiomeSourceParameterList.Preset.OVERWORLD || oraclium$isVanillaRegistryValidation()) {
            return;
        }

        List<Pair<Climate.ParameterPoint, Holder<Biome>>> values = new ArrayList<>();
        // A biome whose holder lookup is empty, or whose holder has no bound value, adds no points
        // at all.
        biomes.get(PineBiomes.PINE_FOREST)
                .filter(Holder::isBound)
                .ifPresent(pineForest -> PineBiomeInjection.pineForestPoints()
                        .forEach(point -> values.add(Pair.of(point, pineForest))));
        biomes.get(AetherBiomes.AETHER_FOREST)
                .filter(Holder::isBound)
                .ifPresent(aetherForest -> AetherBiomeInjection.aetherForestPoints()
                        .forEach(point -> values.add(Pair.of(point, aetherForest))));

        // When neither biome contributed points, the original list object stays in place.
        // Otherwise the modded pairs come first and every vanilla pair follows them.
        if (!values.isEmpty()) {
            values.addAll(parameters.values());
            // @Mutable on the shadowed field is what allows this final field to be reassigned.
            parameters = new Climate.ParameterList<>(values);
        }
    }

    // Detects construction from vanilla's registry bootstrap, where the modded biomes must not be injected.
    private static boolean oraclium$isVanillaRegistryValidation() {
        // This captures and scans the whole current stack on each overworld construction. A match
        // in any frame counts.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if ("net.minecraft.data.registries.VanillaRegistries".equals(element.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
