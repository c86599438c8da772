// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;

public final class TradeOfferHelper {
    private TradeOfferHelper() {}

    public static void registerVillagerOffers(ResourceKey<VillagerProfession> profession, int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        Int2ObjectMap<VillagerTrades.ItemListing[]> byLevel = VillagerTrades.TRADES.computeIfAbsent(profession, k -> new Int2ObjectOpenHashMap<>());
        List<VillagerTrades.ItemListing> listings = new ArrayList<>(Arrays.asList(byLevel.getOrDefault(level, new VillagerTrades.ItemListing[0])));
        factories.accept(listings);
        byLevel.put(level, listings.toArray(new VillagerTrades.ItemListing[0]));
    }
}
