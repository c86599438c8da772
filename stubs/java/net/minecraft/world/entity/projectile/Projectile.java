// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().add(level().random.nextGaussian() * 0.0075 * inaccuracy,
                level().random.nextGaussian() * 0.0075 * inaccuracy, level().random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(v);
        setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
        setXRot((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
    }

    protected void onHitEntity(EntityHitResult hit) { }
}
