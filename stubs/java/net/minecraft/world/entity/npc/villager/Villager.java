// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.npc.villager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
    private VillagerData villagerData;
    private List<MerchantOffer> offers;

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
        villagerData = new VillagerData(level.registryAccess().lookupOrThrow(Registries.VILLAGER_TYPE).getOrThrow(VillagerType.PLAINS),
                BuiltInRegistries.VILLAGER_PROFESSION.getOrThrow(VillagerProfession.NONE), 1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5);
    }

    public VillagerData getVillagerData() { return villagerData; }

    public void setVillagerData(VillagerData data) {
        villagerData = data;
        // Drops the cached offers on every change, where Minecraft drops them only when the
        // profession changes.
        offers = null;
    }

    public List<MerchantOffer> getOffers() {
        if (offers == null) {
            offers = new ArrayList<>();
            Int2ObjectMap<VillagerTrades.ItemListing[]> byLevel = villagerData.profession().unwrapKey().map(VillagerTrades.TRADES::get).orElse(null);
            // Collects every listing of every level up to the current one, where Minecraft gives
            // each level only a random few.
            for (int lvl = 1; byLevel != null && lvl <= villagerData.level(); lvl++) {
                for (VillagerTrades.ItemListing listing : byLevel.getOrDefault(lvl, new VillagerTrades.ItemListing[0])) {
                    MerchantOffer offer = listing.getOffer((ServerLevel) level(), this, level().random);
                    if (offer != null) offers.add(offer);
                }
            }
        }
        return offers;
    }
}
