// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
    private final List<Mix> mixes;

    PotionBrewing(List<Mix> mixes) {
        this.mixes = List.copyOf(mixes);
    }

    private Mix find(ItemStack input, ItemStack ingredient) {
        PotionContents contents = input.get(DataComponents.POTION_CONTENTS);
        if (contents == null) {
            return null;
        }
        for (Mix mix : mixes) {
            if (contents.is(mix.from) && mix.ingredient.test(ingredient)) {
                return mix;
            }
        }
        return null;
    }

    /**
     * Only potion-to-potion mixes exist here; the game also has container mixes that turn a potion
     * into another item.
     */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        Mix mix = find(potion, ingredient);
        if (mix == null) {
            return potion;
        }
        ItemStack result = potion.copy();
        result.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.to));
        return result;
    }

    record Mix(Holder<Potion> from, Ingredient ingredient, Holder<Potion> to) {
    }

    public static class Builder implements FabricBrewingRecipeRegistryBuilder {
        private final List<Mix> mixes = new ArrayList<>();

        /**
         * Adds only the awkward mix, while the game also adds water to mundane for the same
         * ingredient.
         */
        public void addStartMix(Item ingredient, Holder<Potion> output) {
            addMix(Potions.AWKWARD, ingredient, output);
        }

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            registerPotionRecipe(input, Ingredient.of(ingredient), output);
        }

        @Override
        public void registerPotionRecipe(Holder<Potion> input, Ingredient ingredient, Holder<Potion> output) {
            mixes.add(new Mix(input, ingredient, output));
        }

        public PotionBrewing build() {
            return new PotionBrewing(mixes);
        }
    }
}
