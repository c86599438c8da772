// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final RecipeManager recipeManager = new RecipeManager();
    private PotionBrewing potionBrewing;

    public MinecraftServer() {
        // Only the overworld and the end exist here, so getLevel for the nether gives null,
        // whereas a default world in the game has the nether too.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.END, new ServerLevel(this, Level.END));
    }

    /**
     * Fires only SERVER_STARTING here, whereas with Fabric on the game SERVER_STARTED also fires
     * once startup is done.
     */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        CommandRegistrationCallback.EVENT.invoker().register(commands.getDispatcher(), registryAccess, Commands.CommandSelection.INTEGRATED);
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(brewing);
        potionBrewing = brewing.build();
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public Collection<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public PotionBrewing potionBrewing() {
        return potionBrewing;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(null, this, 4, message -> System.out.println("[console] " + message.getString()));
    }

    public int runCommand(CommandSourceStack source, String command) {
        return commands.performCommand(source, command);
    }

    /**
     * Only the end-of-tick events fire here, whereas with Fabric on the game the matching
     * start-of-tick events fire as well.
     */
    public void tickServer() {
        for (ServerLevel level : getAllLevels()) {
            level.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(level);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /**
     * Fires only SERVER_STOPPED here, whereas with Fabric the game fires SERVER_STOPPING first.
     */
    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
