package net.neoforged.bus.api;

import java.io.Serializable;
import java.util.function.Consumer;

/**
 * Listeners may be added as plain consumers or gathered from annotated methods.
 */
public interface IEventBus {
    <T> void addListener(Listener<T> consumer);

    <T> void addListener(Class<T> eventType, Consumer<T> consumer);

    void register(Object subscriber);

    /**
     * Serializable, so that a lambda or method reference given as a listener keeps the name of
     * its method, whose parameter tells the bus the event type.
     */
    interface Listener<T> extends Consumer<T>, Serializable {
    }
}
