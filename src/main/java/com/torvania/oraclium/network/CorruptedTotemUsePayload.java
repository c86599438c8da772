/*
 * An empty signal packet: its arrival alone tells the client that a corrupted totem was used.
 */
package com.torvania.oraclium.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record CorruptedTotemUsePayload() implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<CorruptedTotemUsePayload> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("oraclium", "corrupted_totem_use"));

    /**
     * Encoding writes nothing and decoding reads nothing. The packet therefore carries only its
     * type identifier, and each decode returns a new empty instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CorruptedTotemUsePayload> STREAM_CODEC =
            StreamCodec.of((buf, msg) -> {}, buf -> new CorruptedTotemUsePayload());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
