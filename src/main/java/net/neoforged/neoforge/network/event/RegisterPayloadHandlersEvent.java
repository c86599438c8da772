package net.neoforged.neoforge.network.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class RegisterPayloadHandlersEvent {
    /**
     * Static and shared by every event and Registrar. A LinkedHashMap keeps the registration
     * order, and registering the same type again replaces its entry but keeps its first position.
     */
    private static final Map<class_8710.class_9154<?>, ClientPayloadRegistration<?>> CLIENT_PLAY = new LinkedHashMap<>();

    /**
     * The protocol argument is ignored. Every registrar writes into the same static map.
     */
    public Registrar registrar(String protocol) {
        return new Registrar();
    }

    public static Map<class_8710.class_9154<?>, ClientPayloadRegistration<?>> getClientPlayRegistrations() {
        return CLIENT_PLAY;
    }

    public static class Registrar {
        public <T extends class_8710> Registrar playToClient(
                class_8710.class_9154<T> type,
                class_9139<? super class_9129, T> codec,
                BiConsumer<T, PayloadContext> handler) {
            // Returns this so that registrations can be chained.
            CLIENT_PLAY.put(type, new ClientPayloadRegistration<>(type, codec, handler));
            return this;
        }
    }

    public interface PayloadContext {
        void enqueueWork(Runnable task);
    }

    public record ClientPayloadRegistration<T extends class_8710>(
            class_8710.class_9154<T> type,
            class_9139<? super class_9129, T> codec,
            BiConsumer<T, PayloadContext> handler) {}
}
