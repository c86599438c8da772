package net.neoforged.neoforge.event.server;

/**
 * Posted while the server starts, before its first tick.
 */
public class ServerStartingEvent {
}
