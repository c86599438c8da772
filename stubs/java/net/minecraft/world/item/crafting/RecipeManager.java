// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes;

    private List<RecipeHolder<?>> recipes() {
        if (recipes == null) {
            recipes = new ArrayList<>();
            Items.AIR.asItem();
            DataFiles.list("recipe").forEach((id, json) -> {
                // Only smelting recipes are loaded and other types are skipped, whereas the game
                // loads every recipe type.
                if ("minecraft:smelting".equals(json.get("type").getAsString())) {
                    recipes.add(new RecipeHolder<>(id, smelting(json)));
                }
            });
        }
        return recipes;
    }

    private static SmeltingRecipe smelting(JsonObject json) {
        JsonObject result = json.getAsJsonObject("result");
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(result.get("id").getAsString())),
                result.has("count") ? result.get("count").getAsInt() : 1);
        return new SmeltingRecipe(Ingredient.fromJson(json.get("ingredient")), stack);
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (RecipeHolder<?> holder : recipes()) {
            if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) {
                return Optional.of((RecipeHolder<T>) holder);
            }
        }
        return Optional.empty();
    }
}
