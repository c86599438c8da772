/*
 * A server-to-client packet that carries one flag, which the client uses to switch its ore debug
 * display on or off.
 */
package com.torvania.oraclium.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ToggleOreDebugPayload(boolean enabled) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ToggleOreDebugPayload> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("oraclium", "toggle_ore_debug"));

    /**
     * The codec writes the single enabled field as a boolean and rebuilds the record through its
     * canonical constructor. Adding a record component means adding a matching codec and getter
     * pair here.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleOreDebugPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, ToggleOreDebugPayload::enabled,
                    ToggleOreDebugPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
