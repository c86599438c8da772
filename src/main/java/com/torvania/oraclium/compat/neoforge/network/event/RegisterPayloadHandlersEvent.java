/*
 * Gathers client-bound payload registrations into one static LinkedHashMap. registrar hands out a
 * Registrar, each playToClient call stores a ClientPayloadRegistration keyed by its type, and
 * getClientPlayRegistrations exposes that map. Because the map is static, registrations from every
 * event instance and every Registrar land in the same place.
 */
package com.torvania.oraclium.compat.neoforge.network.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class RegisterPayloadHandlersEvent {
    public interface PayloadContext {
        void enqueueWork(Runnable task);
    }

    public static class Registrar {
        public <T extends class_8710> Registrar playToClient(
                class_8710.class_9154<T> type,
                class_9139<? super class_9129, T> codec,
                BiConsumer<T, PayloadContext> handler
        ) {
            // A repeated type overwrites the earlier registration but keeps its original position
            // in the LinkedHashMap's insertion order.
            CLIENT_PLAY.put(type, new ClientPayloadRegistration<>(type, codec, handler));
            // Returning this lets callers chain several playToClient calls.
            return this;
        }
    }

    private static final Map<class_8710.class_9154<?>, ClientPayloadRegistration<?>> CLIENT_PLAY = new LinkedHashMap<>();

    /**
     * Each call returns a fresh Registrar, yet all of them write to the shared static map.
     */
    public Registrar registrar(String protocolVersion) {
        return new Registrar();
    }

    public static Map<class_8710.class_9154<?>, ClientPayloadRegistration<?>> getClientPlayRegistrations() {
        return CLIENT_PLAY;
    }

    public record ClientPayloadRegistration<T extends class_8710>(
            class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> codec,
            BiConsumer<T, PayloadContext> handler
    ) {
    }
}
