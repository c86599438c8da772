// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final StructureManager structureManager = new StructureManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, server.registryAccess(), new HashMap<>(), new ArrayList<>(), false);
        this.server = server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public StructureManager structureManager() {
        return structureManager;
    }

    public RecipeManager recipeAccess() {
        return server.getRecipeManager();
    }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player && !player.isRemoved()) players.add(player);
        }
        return players;
    }

    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public void randomTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (state.getBlock().properties().isRandomlyTicking) state.randomTick(this, pos, random);
    }

    /**
     * skipKnown is ignored here, whereas the game uses it to pass over structures that were
     * already found.
     */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos pos, int radius, boolean skipKnown) {
        Registry<Structure> registry = registryAccess().lookupOrThrow(Registries.STRUCTURE);
        return structureManager.findNearest(structure -> tag.contains(registry.getKey(structure)), pos, radius);
    }

    /**
     * Only records a line and returns count here, whereas the game sends the particles to nearby
     * players and returns how many of them received the packet.
     */
    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        recorded.add("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " " + x + "," + y + "," + z + " x" + count);
        return count;
    }
}
