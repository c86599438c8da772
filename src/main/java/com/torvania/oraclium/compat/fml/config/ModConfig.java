/*
 * Groups config kinds; COMMON is the only type defined.
 */
package com.torvania.oraclium.compat.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
