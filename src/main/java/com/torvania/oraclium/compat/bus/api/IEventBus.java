/*
 * Contract for attaching event handlers, either as typed consumers or by scanning a target's
 * annotated methods.
 */
package com.torvania.oraclium.compat.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    <T> void addListener(Class<T> eventType, Consumer<T> listener);

    void register(Object target);
}
