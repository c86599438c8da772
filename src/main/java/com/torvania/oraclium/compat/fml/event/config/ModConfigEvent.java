/*
 * Carries no data; handlers match it only by its type.
 */
package com.torvania.oraclium.compat.fml.event.config;

public class ModConfigEvent {
}
