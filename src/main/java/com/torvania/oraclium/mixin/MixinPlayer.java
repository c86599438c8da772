/*
 * Mixin on Player.getDestroySpeed: the speed computed for a block state is passed to a BreakSpeed
 * event, and the event's new speed replaces the return value.
 */
package com.torvania.oraclium.mixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Posts BreakSpeed with the player's dig speed for a state and uses the speed its listeners set.
 */
@Mixin(Player.class)
public abstract class MixinPlayer {
    /**
     * RETURN injects at every return point of the method, so no path skips the event.
     */
    @Inject(method = "getDestroySpeed", at = @At("RETURN"), cancellable = true)
    private void oraclium$postBreakSpeed(BlockState state, CallbackInfoReturnable<Float> cir) {
        // At this point the return value holds the speed the method computed.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed((Player) (Object) this, state, cir.getReturnValue());
        NeoForge.EVENT_BUS.post(event);
        // The caller gets the listeners' speed in place of the computed one.
        cir.setReturnValue(event.getNewSpeed());
    }
}
