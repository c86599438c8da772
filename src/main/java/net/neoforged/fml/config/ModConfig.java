/*
 * Holds the config type enum, whose only constant is COMMON.
 */
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
