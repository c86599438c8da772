// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * Abstract here, where Minecraft's own class creates a plain arrow.
 */
public abstract class ArrowItem extends Item {
    protected ArrowItem(Item.Properties properties) {
        super(properties);
    }

    public abstract AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon);
}
