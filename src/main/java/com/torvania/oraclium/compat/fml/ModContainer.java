/*
 * Stores extension points in a map keyed by their class; registering again under the same class
 * replaces the earlier object.
 */
package com.torvania.oraclium.compat.fml;

import com.torvania.oraclium.compat.fml.config.ModConfig;

import java.util.HashMap;
import java.util.Map;

public class ModContainer {
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    public void registerConfig(ModConfig.Type type, Object spec) {
    }

    public <T> void registerExtensionPoint(Class<T> type, T extensionPoint) {
        extensionPoints.put(type, extensionPoint);
    }
}
