package net.neoforged.neoforge.event.brewing;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

public class RegisterBrewingRecipesEvent {
    private final Builder builder;

    public RegisterBrewingRecipesEvent(FabricBrewingRecipeRegistryBuilder builder) {
        this.builder = new Builder(builder);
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
         * Starts the mix from the potion held in class_1847.field_8999 rather than from a
         * caller-given input.
         */
        public void addStartMix(class_1792 ingredient, class_6880<class_1842> output) {
            fabricBuilder.registerPotionRecipe(class_1847.field_8999, class_1856.method_8101(ingredient), output);
        }

        /**
         * Registers a mix from any given potion, matched by the single item as ingredient. Calling
         * it again for the same input and ingredient passes a second recipe on to the Fabric
         * builder.
         */
        public void addMix(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            fabricBuilder.registerPotionRecipe(input, class_1856.method_8101(ingredient), output);
        }
    }
}
