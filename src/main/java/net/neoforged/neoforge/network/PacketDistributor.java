/*
 * Sends a custom payload to one server-side player by delegating to Fabric's
 * ServerPlayNetworking.send. The private constructor blocks instantiation, so the class is used
 * only through its static method.
 */
package net.neoforged.neoforge.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }
}
