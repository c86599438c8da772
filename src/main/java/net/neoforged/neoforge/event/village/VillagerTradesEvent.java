/*
 * Pairs a villager profession key with its trade map, which is keyed by int and holds a list of
 * item listings under each key. getTrades returns the map given to the constructor itself, so
 * listings added or removed through it change that map.
 */
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.resources.ResourceKey;

public class VillagerTradesEvent {
    private final ResourceKey<VillagerProfession> type;
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades;

    public VillagerTradesEvent(ResourceKey<VillagerProfession> type, Int2ObjectMap<List<VillagerTrades.ItemListing>> trades) {
        this.type = type;
        this.trades = trades;
    }

    public ResourceKey<VillagerProfession> getType() {
        return type;
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
        return trades;
    }
}
