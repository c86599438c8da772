// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerPlayerConnection {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    @Override
    public ServerPlayer getPlayer() {
        return player;
    }

    /**
     * Records the packet as text here, whereas the game sends it over the player's network
     * connection.
     */
    @Override
    public void send(Packet<?> packet) {
        player.recorded.add("packet " + packet);
    }

    public void teleport(double x, double y, double z, float yRot, float xRot) {
        player.teleportTo(x, y, z);
        player.setYRot(yRot);
        player.setXRot(xRot);
        player.recorded.add("teleport " + x + "," + y + "," + z);
    }
}
