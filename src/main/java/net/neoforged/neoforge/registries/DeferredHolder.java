/*
 * Supplies a registry entry lazily. The first get call finds value null, calls the supplier and
 * caches the result. setValue lets the registering code store the value it actually registered.
 */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(ResourceKey<R> key, Supplier<? extends T> supplier) {
        this.key = key;
        this.supplier = supplier;
    }

    void setValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        // If the supplier returns null, nothing is cached, and the next get calls the supplier
        // again.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }

    public ResourceKey<R> getKey() {
        return key;
    }
}
