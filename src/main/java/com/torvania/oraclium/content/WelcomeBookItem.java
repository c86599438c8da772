package com.torvania.oraclium.content;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The welcome book. Its pages are a written-book component on the stack (see
 * {@link WelcomeBook}), so using it opens that book like a written book.
 */
public class WelcomeBookItem extends Item {
    public WelcomeBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        player.openItemGui(stack, hand);
        player.awardStat(Stats.ITEM_USED.get(this));
        // Returned on every use, on both sides. The stack is never changed or used up.
        return InteractionResult.SUCCESS;
    }
}
