package net.neoforged.neoforge.event.server;

/**
 * Posted once the server has stopped.
 */
public class ServerStoppedEvent {
}
