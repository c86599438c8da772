// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Level serverLevel;
    private Map<Entity, Entity> tracked = new LinkedHashMap<>();

    public ClientLevel(Level serverLevel) {
        super(serverLevel.dimension(), serverLevel.registryAccess(), serverLevel.blocks, new ArrayList<>(), true);
        this.serverLevel = serverLevel;
    }

    @Override
    public long getGameTime() {
        return serverLevel.getGameTime();
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        Minecraft.getInstance().particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz);
    }

    /**
     * Each call copies in-range server entities straight from the server level, while the game's
     * client level receives its entities through network packets.
     */
    public void tickEntities(Player viewer) {
        Map<Entity, Entity> near = new LinkedHashMap<>();
        for (Entity entity : serverLevel.entities) {
            double range = entity.getType().clientTrackingRange() * 16.0;
            if (entity.isRemoved() || entity instanceof Player || entity.position().subtract(viewer.position()).lengthSqr() > range * range) continue;
            Entity copy = tracked.containsKey(entity) ? tracked.get(entity) : entity.getType().create(this, EntitySpawnReason.LOAD);
            copy.setPos(entity.position());
            copy.setYRot(entity.getYRot());
            copy.setXRot(entity.getXRot());
            near.put(entity, copy);
        }
        tracked = near;
        entities.clear();
        entities.addAll(near.values());
        for (Entity copy : near.values()) {
            if (!copy.isRemoved()) copy.tick();
        }
    }
}
