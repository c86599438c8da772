/*
 * Five listener priorities, declared lowest to highest so that the ordinal rises with priority.
 */
package net.neoforged.bus.api;

public enum EventPriority {
    LOWEST,
    LOW,
    NORMAL,
    HIGH,
    HIGHEST
}
