// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer join(String name, boolean op) {
        return placeNewPlayer(new ServerPlayer(server.overworld(), name, op ? 4 : 0));
    }

    public ServerPlayer placeNewPlayer(ServerPlayer player) {
        players.add(player);
        server.overworld().addFreshEntity(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, new PacketSender() {}, server);
        return player;
    }

    /**
     * Only drops the player from the list and from the overworld's entities here, whereas the game
     * also saves the player's data.
     */
    public void remove(ServerPlayer player) {
        players.remove(player);
        server.overworld().entities.remove(player);
    }
}
