package net.neoforged.bus.api;

import java.util.function.Consumer;

/**
 * Listeners may be added as plain consumers or gathered from annotated methods.
 */
public interface IEventBus {
    <T> void addListener(Consumer<T> consumer);

    <T> void addListener(Class<T> eventType, Consumer<T> consumer);

    void register(Object subscriber);
}
