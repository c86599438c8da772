/*
 * Ranks subscriber dispatch order; SimpleEventBus runs higher ordinals, such as HIGHEST, first.
 */
package com.torvania.oraclium.compat.bus.api;

public enum EventPriority {
    LOWEST,
    LOW,
    NORMAL,
    HIGH,
    HIGHEST
}
