// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.Holder;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.Ingredient;

public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class, ls -> builder -> {
        for (BuildCallback l : ls) l.build(builder);
    });

    void registerPotionRecipe(Holder<Potion> input, Ingredient ingredient, Holder<Potion> output);

    interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
