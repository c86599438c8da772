/*
 * Event type with no fields or methods, matched only by its class.
 */
package net.neoforged.fml.event.config;

public class ModConfigEvent {
}
