package com.torvania.oraclium.entity;

import com.torvania.oraclium.content.CorruptedMobs;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow that behaves like a regular arrow until, fired by a player, it
 * strikes a living entity. Then it performs the *swap*: the shooter and the
 * target trade positions, the player taking the target's facing and the
 * target taking the player's.
 */
public class CorruptedArrow extends AbstractArrow {

    public CorruptedArrow(EntityType<? extends CorruptedArrow> type, Level level) {
        super(type, level);
    }

    public CorruptedArrow(Level level, LivingEntity shooter, ItemStack pickupItem) {
        super(CorruptedMobs.CORRUPTED_ARROW_ENTITY.get(), shooter, level, pickupItem, null);
    }

    public CorruptedArrow(Level level, double x, double y, double z, ItemStack pickupItem) {
        super(CorruptedMobs.CORRUPTED_ARROW_ENTITY.get(), x, y, z, level, pickupItem, null);
    }

    @Override
    protected void onHitEntity(EntityHitResult hit) {
        // The normal arrow hit, with damage and knockback, happens first; the swap only follows
        // when the guards below pass.
        super.onHitEntity(hit);
        if (level().isClientSide()) return;

        Entity shooterEntity = getOwner();
        Entity targetEntity = hit.getEntity();
        // Only a player shooter can be swapped, since the move goes through the player's
        // connection; arrows from mobs or dispensers act as plain arrows.
        if (!(shooterEntity instanceof ServerPlayer shooter)) return;
        if (!(targetEntity instanceof LivingEntity target)) return;
        // The target may already have died from the arrow damage dealt above, and then no swap
        // takes place.
        if (!shooter.isAlive() || !target.isAlive()) return;

        // Capture both halves before mutating anything.
        Vec3 shooterPos = shooter.position();
        // Both positions and rotations are read before either side moves; otherwise the second
        // teleport would send its entity back to the first entity's new spot.
        Vec3 targetPos = target.position();
        float targetYRot = target.getYRot();
        float targetXRot = target.getXRot();
        float shooterYRot = shooter.getYRot();
        float shooterXRot = shooter.getXRot();

        // ServerPlayer is moved through the connection so the client
        // receives the new position, facing where the target was facing.
        shooter.connection.teleport(
                targetPos.x, targetPos.y, targetPos.z,
                targetYRot, targetXRot);

        // A player target is moved through its own connection too; any other target has no
        // connection to push rotation through, so its body is teleported and yaw/pitch set directly.
        if (target instanceof ServerPlayer targetPlayer) {
            targetPlayer.connection.teleport(shooterPos.x, shooterPos.y, shooterPos.z, shooterYRot, shooterXRot);
        } else {
            target.teleportTo(shooterPos.x, shooterPos.y, shooterPos.z);
            target.setYRot(shooterYRot);
            target.setXRot(shooterXRot);
        }

        // Small audiovisual additive — chorus-fruit style blink two-tone
        // so the player has a clear "yes that just happened" signal.
        if (level() instanceof ServerLevel sl) {
            // Each side plays its own sound at its new spot, with a slightly lower pitch on the
            // target so the two sounds can be told apart.
            sl.playSound(null, shooter.blockPosition(),
                    SoundEvents.CHORUS_FRUIT_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
            sl.playSound(null, target.blockPosition(),
                    SoundEvents.CHORUS_FRUIT_TELEPORT, SoundSource.HOSTILE, 1.0F, 0.9F);
        }
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(CorruptedMobs.CORRUPTED_ARROW.get());
    }
}
