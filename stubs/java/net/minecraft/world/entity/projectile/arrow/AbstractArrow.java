// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.projectile.arrow;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private ItemStack pickupItem;
    private final double baseDamage = 2.0;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        pickupItem = getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
        super(type, level);
        this.pickupItem = pickupItem.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItem, firedFromWeapon);
        setOwner(owner);
    }

    protected abstract ItemStack getDefaultPickupItem();

    @Override
    public void tick() {
        super.tick();
        if (inGround) return;
        Vec3 from = position(), delta = getDeltaMovement();
        // Tests targets and blocks only at points a quarter block apart, where Minecraft raycasts
        // the whole path.
        int steps = Math.max(1, (int) Math.ceil(delta.length() / 0.25));
        for (int i = 1; i <= steps && !isRemoved(); i++) {
            Vec3 at = from.add(delta.scale((double) i / steps));
            List<Entity> hit = level().getEntitiesOfClass(Entity.class, AABB.ofSize(at, 4.0, 8.0, 4.0),
                    e -> e != this && e != getOwner() && e instanceof LivingEntity && e.isAlive() && e.getBoundingBox().inflate(0.3).contains(at));
            setPos(at);
            if (!hit.isEmpty()) {
                onHitEntity(new EntityHitResult(hit.get(0)));
                return;
            }
            if (level().getBlockState(BlockPos.containing(at.x, at.y, at.z)).blocksMotion()) {
                inGround = true;
                setDeltaMovement(Vec3.ZERO);
                return;
            }
        }
        setDeltaMovement(delta.scale(0.99).add(0.0, -0.05, 0.0));
    }

    @Override
    protected void onHitEntity(EntityHitResult hit) {
        Entity target = hit.getEntity();
        float damage = (float) Math.ceil(getDeltaMovement().length() * baseDamage);
        // Applies speed times base damage with no crit bonus, knockback or piercing, and always
        // discards the arrow, unlike Minecraft.
        if (level() instanceof ServerLevel sl) target.hurtServer(sl, damageSources().arrow(this, getOwner()), damage);
        discard();
    }
}
