// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed, shiftKeyDown, customNameVisible;
    private Component customName;
    private int remainingFireTicks;
    private final CompoundTag persistentData = new CompoundTag();
    public int tickCount;
    public double fallDistance;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Only advances tickCount and burns down fire time; unlike Minecraft, there is no movement and
     * no fire damage here.
     */
    public void tick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return level.damageSources(); }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    /**
     * Without a custom name this gives the raw registry path as literal text; Minecraft gives the
     * type's translated name.
     */
    public Component getName() { return customName != null ? customName : Component.literal(EntityType.getKey(type).getPath()); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public void sendSystemMessage(Component message) { }
    public CompoundTag getPersistentData() { return persistentData; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }

    public float getBbWidth() { return type.getDimensions().width(); }
    public float getBbHeight() { return type.getDimensions().height(); }
    public double getEyeY() { return y + type.getDimensions().eyeHeight(); }
    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }
    /**
     * The partial tick is ignored and the current position is used; Minecraft interpolates from
     * the previous tick's position.
     */
    public Vec3 getEyePosition(float partialTick) { return new Vec3(x, getEyeY(), z); }
    public Vec3 getLookAngle() {
        double p = Math.toRadians(xRot), r = Math.toRadians(-yRot);
        return new Vec3(Math.sin(r) * Math.cos(p), -Math.sin(p), Math.cos(r) * Math.cos(p));
    }
    public double getRandomX(double scale) { return x + getBbWidth() * (2.0 * level.random.nextDouble() - 1.0) * scale; }
    public double getRandomY() { return y + getBbHeight() * level.random.nextDouble(); }
    public double getRandomZ(double scale) { return z + getBbWidth() * (2.0 * level.random.nextDouble() - 1.0) * scale; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void clearFire() { remainingFireTicks = 0; }

    public boolean hurt(DamageSource source, float amount) {
        return level instanceof ServerLevel sl && hurtServer(sl, source, amount);
    }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }

    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
}
