/*
 * A config whose builder ignores paths, comments and ranges and wraps each default in a value
 * holder. The define calls must run before build, as the static fields in Config do, but the spec
 * they build stores nothing. Each value is read through the holder its define call returned, and
 * get keeps returning that default.
 */
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

/**
 * A config built from its defaults. No config file is read or written, so the paths and comments
 * are not kept and every value is the default it was defined with.
 */
public class ModConfigSpec {
    /**
     * Only Builder.build creates an instance.
     */
    private ModConfigSpec() {
    }

    public static class Builder {
        /**
         * Returns the builder so calls can be chained; the comment text is not stored.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(defaultValue);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        /**
         * The range is not applied: the default comes back as given.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        /**
         * The spec holds no values; callers keep the ConfigValue objects.
         */
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    /**
     * Holds a final value and implements Supplier, so it can be passed wherever a Supplier is
     * expected.
     */
    public static class ConfigValue<T> implements Supplier<T> {
        private final T value;

        ConfigValue(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(boolean value) {
            super(value);
        }

        @Override
        public boolean getAsBoolean() {
            // Unboxes the stored Boolean.
            return get();
        }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        IntValue(int value) {
            super(value);
        }

        @Override
        public int getAsInt() {
            // Unboxes the stored Integer.
            return get();
        }
    }
}
