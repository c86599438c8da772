package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

/**
 * Posted once the server has stopped.
 */
public class ServerStoppedEvent {
    private final MinecraftServer server;

    public ServerStoppedEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
