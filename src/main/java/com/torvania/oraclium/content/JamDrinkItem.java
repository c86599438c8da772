package com.torvania.oraclium.content;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * A jam eaten from its jar: once finished, the empty jar is left in its place.
 */
public class JamDrinkItem extends Item {
    /**
     * Kept as a DeferredItem and read only when eaten, so the jar item may be registered after the
     * jam.
     */
    private final DeferredItem<? extends Item> jar;

    public JamDrinkItem(Item.Properties properties, DeferredItem<? extends Item> jar) {
        super(properties);
        this.jar = jar;
    }

    /**
     * Eating uses up the single jam of the stack, which becomes the jar. A stack that is not used
     * up, as in creative mode, stays as it is.
     */
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack rest = super.finishUsingItem(stack, level, entity);
        // An empty rest means the last jam was eaten and the jar takes its place. With more than
        // one jam the rest is returned and no jar is given.
        return rest.isEmpty() ? new ItemStack(jar.get()) : rest;
    }
}
