/*
 * Wraps a FabricBrewingRecipeRegistryBuilder in an event object whose Builder turns
 * single-ingredient mix calls into registerPotionRecipe calls. Each ingredient is a class_1792
 * passed through class_1856.method_8101 before it reaches the Fabric builder.
 */
package com.torvania.oraclium.compat.neoforge.event.brewing;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

public class RegisterBrewingRecipesEvent {
    /**
     * Created once in the constructor and returned by getBuilder, so every caller of one event
     * shares the same Builder and the same Fabric builder.
     */
    private final Builder builder;

    public RegisterBrewingRecipesEvent(FabricBrewingRecipeRegistryBuilder fabricBuilder) {
        this.builder = new Builder(fabricBuilder);
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        private final FabricBrewingRecipeRegistryBuilder fabricBuilder;

        public Builder(FabricBrewingRecipeRegistryBuilder fabricBuilder) {
            this.fabricBuilder = fabricBuilder;
        }

        /**
         * The input is fixed to class_1847.field_8999, so callers supply only the ingredient and
         * the output.
         */
        public void addStartMix(class_1792 ingredient, class_6880<class_1842> output) {
            fabricBuilder.registerPotionRecipe(
                    class_1847.field_8999,
                    class_1856.method_8101(ingredient),
                    output
            );
        }

        /**
         * Unlike addStartMix, the caller chooses the input holder, which is passed through
         * unchanged.
         */
        public void addMix(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            fabricBuilder.registerPotionRecipe(input, class_1856.method_8101(ingredient), output);
        }
    }
}
