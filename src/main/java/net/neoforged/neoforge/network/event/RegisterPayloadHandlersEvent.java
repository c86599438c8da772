/*
 * Keeps a static map of client-bound play payload registrations, keyed by payload type.
 * Registrar.playToClient records a type, its stream codec and its handler in that map.
 * getClientPlayRegistrations returns the same map for other code to read. Because the map is
 * static, every Registrar writes into it, and its entries outlive any one event instance.
 */
package net.neoforged.neoforge.network.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent {
    /**
     * LinkedHashMap iterates in registration order. Registering the same type again replaces the
     * earlier value but keeps the type's original position.
     */
    private static final Map<CustomPacketPayload.Type<?>, ClientPayloadRegistration<?>> CLIENT_PLAY = new LinkedHashMap<>();

    public PayloadRegistrar registrar(String protocol) {
        return new PayloadRegistrar();
    }

    public static Map<CustomPacketPayload.Type<?>, ClientPayloadRegistration<?>> getClientPlayRegistrations() {
        return CLIENT_PLAY;
    }

    public static class Registrar {
        public <T extends CustomPacketPayload> Registrar playToClient(
                CustomPacketPayload.Type<T> type,
                StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
                BiConsumer<T, PayloadContext> handler) {
            CLIENT_PLAY.put(type, new ClientPayloadRegistration<>(type, codec, handler));
            // Returning this lets playToClient calls be chained.
            return this;
        }
    }

    public interface PayloadContext {
        void enqueueWork(Runnable task);
    }

    public record ClientPayloadRegistration<T extends CustomPacketPayload>(
            CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            BiConsumer<T, PayloadContext> handler) {}
}
