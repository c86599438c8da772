package com.torvania.oraclium.content;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * Brewing recipes for the corrupted mob drops.
 * <ul>
 *   <li>{@code oraclium:corrupted_bone} is a start ingredient for poison</li>
 *   <li>Poison or long poison + {@code oraclium:corrupted_rotten_flesh} → harming</li>
 *   <li>Strong poison + {@code oraclium:corrupted_rotten_flesh} → strong harming</li>
 * </ul>
 */
@EventBusSubscriber(modid = "oraclium")
public final class CorruptedBrewingRecipes {

    private CorruptedBrewingRecipes() {
    }

    @SubscribeEvent
    public static void register(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        // The bone turns a water-based awkward start into poison, so the harming mixes below have
        // a base potion to act on.
        builder.addStartMix(CorruptedMobs.CORRUPTED_BONE.get(), Potions.POISON);

        builder.addMix(Potions.POISON, CorruptedMobs.CORRUPTED_ROTTEN_FLESH.get(), Potions.HARMING);
        builder.addMix(Potions.LONG_POISON, CorruptedMobs.CORRUPTED_ROTTEN_FLESH.get(), Potions.HARMING);
        // Strength carries over: strong poison gives strong harming, while long poison loses its
        // duration and gives plain harming.
        builder.addMix(Potions.STRONG_POISON, CorruptedMobs.CORRUPTED_ROTTEN_FLESH.get(), Potions.STRONG_HARMING);
    }
}
