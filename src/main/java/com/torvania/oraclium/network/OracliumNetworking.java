/*
 * Registers the mod's two server-to-client payloads under one protocol string and provides helpers
 * that send each payload to a single player. On the client, each handler passes its work to
 * enqueueWork instead of acting inside the network callback. That work either sets the ore debug
 * flag from the packet or runs the totem-use reaction.
 */
package com.torvania.oraclium.network;

import com.torvania.oraclium.client.CorruptedTotemClient;
import com.torvania.oraclium.client.OreDebugClient;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class OracliumNetworking {

    /**
     * The registrar is created with this protocol string, so both payloads are registered under
     * it.
     */
    static final String PROTOCOL = "oraclium_net_1";

    private OracliumNetworking() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(PROTOCOL);
        registrar.playToClient(ToggleOreDebugPayload.TYPE, ToggleOreDebugPayload.STREAM_CODEC,
                (msg, ctx) -> ctx.enqueueWork(() -> OreDebugClient.setOreDebug(msg.enabled())));
        registrar.playToClient(CorruptedTotemUsePayload.TYPE, CorruptedTotemUsePayload.STREAM_CODEC,
                (msg, ctx) -> ctx.enqueueWork(CorruptedTotemClient::onTotemUsed));
    }

    public static void sendToggleOreDebug(ServerPlayer player, boolean enabled) {
        PacketDistributor.sendToPlayer(player, new ToggleOreDebugPayload(enabled));
    }

    public static void sendCorruptedTotemUse(ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, new CorruptedTotemUsePayload());
    }
}
