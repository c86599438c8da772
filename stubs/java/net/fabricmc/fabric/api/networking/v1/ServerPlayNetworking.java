// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.playS2C().codecs.get(payload.type());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.type().id());
        // No connection is involved: the payload is round-tripped through its codec in memory and
        // handed straight to the client side.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(player.registryAccess());
        codec.encode(buf, payload);
        CustomPacketPayload decoded = codec.decode(buf);
        player.recorded.add("payload " + payload.type().id());
        ClientPlayNetworking.deliver(player, decoded);
    }
}
