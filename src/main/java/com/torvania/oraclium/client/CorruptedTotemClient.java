package com.torvania.oraclium.client;

import com.torvania.oraclium.content.CorruptedMobs;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/**
 * The client side of a corrupted totem use, run when the server's totem payload arrives.
 */
public final class CorruptedTotemClient {
    private CorruptedTotemClient() {
    }

    /**
     * Shows the totem activation with the corrupted totem, as the vanilla totem shows its own, and
     * surrounds the player with corrupted particles for 30 ticks. The totem has already been used
     * up, so a new stack stands for it.
     */
    public static void onTotemUsed() {
        Minecraft mc = Minecraft.getInstance();
        // The emitter follows the player rather than a fixed spot, so the particles stay around a
        // moving player for all 30 ticks.
        mc.particleEngine.createTrackingEmitter(mc.player, CorruptedMobs.CORRUPTED_PARTICLE.get(), 30);
        mc.gameRenderer.displayItemActivation(new ItemStack(CorruptedMobs.CORRUPTED_TOTEM.get()));
    }
}
