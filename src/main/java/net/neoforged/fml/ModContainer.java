/*
 * Keeps extension points in a map keyed by class, where a second registration for the same class
 * replaces the first. registerConfig ignores its arguments.
 */
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    public void registerConfig(ModConfig.Type type, Object spec) {
    }

    public <T> void registerExtensionPoint(Class<T> type, T extensionPoint) {
        extensionPoints.put(type, extensionPoint);
    }
}
