/*
 * Adapts brewing-recipe registration onto a FabricBrewingRecipeRegistryBuilder. The event wraps
 * the given builder in its own Builder once, at construction, and getBuilder always hands out that
 * same wrapper. Each mix method on the wrapper forwards one recipe to the wrapped Fabric builder.
 */
package net.neoforged.neoforge.event.brewing;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.core.Holder;

public class RegisterBrewingRecipesEvent {
    private final Builder builder;

    public RegisterBrewingRecipesEvent(FabricBrewingRecipeRegistryBuilder builder) {
        this.builder = new Builder(builder);
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Extends PotionBrewing.Builder, but both mix methods shown send their recipe to the wrapped
     * Fabric builder and do not call the superclass.
     */
    public static class Builder extends PotionBrewing.Builder {
        private final FabricBrewingRecipeRegistryBuilder fabricBuilder;

        public Builder(FabricBrewingRecipeRegistryBuilder fabricBuilder) {
            this.fabricBuilder = fabricBuilder;
        }

        /**
         * Starts the mix from the potion held in Potions.AWKWARD rather than from a
         * caller-given input.
         */
        public void addStartMix(Item ingredient, Holder<Potion> output) {
            fabricBuilder.registerPotionRecipe(Potions.AWKWARD, Ingredient.of(ingredient), output);
        }

        /**
         * Ingredient.of wraps the single item, so each call describes exactly one ingredient item.
         * The input potion and output potion pass to registerPotionRecipe unchanged.
         */
        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            fabricBuilder.registerPotionRecipe(input, Ingredient.of(ingredient), output);
        }
    }
}
