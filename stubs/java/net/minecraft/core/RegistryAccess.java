// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private static final Map<Identifier, Function<JsonObject, ?>> FACTORIES = new HashMap<>();
    private final Map<Identifier, Registry<?>> loaded = new HashMap<>();

    public static <T> void factory(ResourceKey<? extends Registry<T>> registryKey, Function<JsonObject, T> factory) {
        FACTORIES.put(registryKey.identifier(), factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> builtIn = BuiltInRegistries.byKey(key.identifier());
        if (builtIn != null) {
            return (Registry<T>) builtIn;
        }
        // Data-driven registries are built from data files on first lookup and then cached per
        // instance here, while Minecraft's registry access holds registries that were already
        // loaded.
        return (Registry<T>) loaded.computeIfAbsent(key.identifier(), id -> load((ResourceKey<Registry<T>>) key));
    }

    @SuppressWarnings("unchecked")
    private static <T> Registry<T> load(ResourceKey<Registry<T>> key) {
        Registries.initValueClass(key.identifier());
        Function<JsonObject, T> factory = (Function<JsonObject, T>) FACTORIES.get(key.identifier());
        if (factory == null) {
            throw new IllegalStateException("No data-driven registry " + key.identifier());
        }
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        DataFiles.list(key.identifier().getPath()).forEach((id, json) -> registry.register(ResourceKey.create(key, id), factory.apply(json)));
        return registry;
    }
}
