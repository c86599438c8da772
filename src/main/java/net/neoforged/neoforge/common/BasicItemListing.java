/*
 * A villager trade that copies its price and result stacks once when it is built. Each getOffer
 * call then turns those copies into a new MerchantOffer.
 */
package net.neoforged.neoforge.common;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.util.RandomSource;

public class BasicItemListing implements VillagerTrades.ItemListing {
    private final ItemStack priceA;
    private final ItemStack priceB;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public BasicItemListing(ItemStack priceA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        // The second price becomes ItemStack.EMPTY, which getOffer turns into an absent second
        // cost.
        this(priceA, ItemStack.EMPTY, result, maxUses, xp, priceMultiplier);
    }

    public BasicItemListing(ItemStack priceA, ItemStack priceB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        // The copies keep later changes to the caller's stacks from altering this trade.
        this.priceA = priceA.copy();
        this.priceB = priceB.copy();
        this.result = result.copy();
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    @Override
    public MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random) {
        // Only item and count reach the cost, so 12 emeralds becomes a cost of 12 emeralds and any
        // other stack data is dropped.
        ItemCost costA = new ItemCost(priceA.getItem(), priceA.getCount());
        Optional<ItemCost> costB = priceB.isEmpty()
            ? Optional.empty()
            : Optional.of(new ItemCost(priceB.getItem(), priceB.getCount()));
        // The result is copied again for each offer so that offers never share one stack. The 0 is
        // the starting use count.
        return new MerchantOffer(costA, costB, result.copy(), 0, maxUses, xp, priceMultiplier);
    }
}
