// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    boolean is(TagKey<T> tag);

    default boolean is(Holder<T> other) {
        return this == other || unwrapKey().isPresent() && unwrapKey().equals(other.unwrapKey());
    }

    Optional<ResourceKey<T>> unwrapKey();

    boolean isBound();

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T value() {
            // An unbound reference gives null here, whereas Minecraft's Holder.Reference.value()
            // throws IllegalStateException for an unbound value.
            return value;
        }

        @Override
        public boolean is(ResourceKey<T> other) {
            return key.equals(other);
        }

        @Override
        public boolean is(TagKey<T> tag) {
            // Tag membership is asked of the TagKey itself here, whereas Minecraft checks the tags
            // bound to the holder.
            return key.registry().equals(tag.registry().identifier()) && tag.contains(key.identifier());
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public boolean isBound() {
            return value != null;
        }

        @Override
        public String toString() {
            return "Reference{" + key.identifier() + "}";
        }
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public boolean is(ResourceKey<T> key) {
            return false;
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return false;
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.empty();
        }

        @Override
        public boolean isBound() {
            return true;
        }
    }
}
