package com.torvania.oraclium.content;

import com.torvania.oraclium.entity.CorruptedArrow;
import com.torvania.oraclium.oraclium;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Ammunition that a bow or crossbow fires as a {@link CorruptedArrow}.
 */
public class CorruptedArrowItem extends ArrowItem {
    public CorruptedArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Registers the item as oraclium:corrupted_arrow on the mod's item register.
     */
    public static DeferredItem<CorruptedArrowItem> register() {
        // The id set on the properties repeats the registered name "corrupted_arrow"; the two must
        // change together.
        return oraclium.ITEMS.register("corrupted_arrow", () -> new CorruptedArrowItem(new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", "corrupted_arrow")))));
    }

    /**
     * The arrow carries one item of the fired stack, which is what a player picks back up.
     */
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        // Firing from a stack of 64 still gives an arrow that holds one item, so picking it up
        // returns one. The weapon plays no part here.
        return new CorruptedArrow(level, shooter, ammo.copyWithCount(1));
    }
}
