// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public final List<Component> messages = new ArrayList<>();
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
        super(level, name);
        this.permissionLevel = permissionLevel;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    /**
     * Stores and prints the message here, whereas the game sends it to the player's client.
     */
    @Override
    public void sendSystemMessage(Component message) {
        messages.add(message);
        System.out.println("[" + getName().getString() + "] " + message.getString());
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, level().getServer(), permissionLevel, this::sendSystemMessage);
    }
}
