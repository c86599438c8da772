/*
 * Mixin into the client's section compiler: before each block is meshed, CaveColumnSuppressor is
 * asked about the block, and a yes skips it.
 */
package com.torvania.oraclium.mixin;

import com.torvania.oraclium.client.CaveColumnSuppressor;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.chunk.SectionCompiler;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Targets SectionCompiler, which builds the meshes for one chunk section at a time.
 */
@Mixin(SectionCompiler.class)
public abstract class MixinSectionCompiler {
    /**
     * Injected at HEAD with cancellable set, so cancelling skips the whole renderBlock call for
     * that block.
     */
    @Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
    private void oraclium$hideCaveColumn(BlockState state, BlockPos pos, BlockAndTintGetter region,
            Map<ChunkSectionLayer, List<BlockPos>> layers, CallbackInfo ci) {
        // The decision rests on the region being compiled, the block's position and its state.
        if (CaveColumnSuppressor.shouldSuppress(region, pos, state)) {
            ci.cancel();
        }
    }
}
