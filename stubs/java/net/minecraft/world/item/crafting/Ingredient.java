// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) {
            list.add(item.asItem());
        }
        return new Ingredient(list, null);
    }

    public static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Item> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(BuiltInRegistries.ITEM.getValue(Identifier.parse(e.getAsString()))));
            return new Ingredient(list, null);
        }
        String id = json.getAsString();
        if (id.startsWith("#")) {
            return new Ingredient(List.of(), TagKey.create(Registries.ITEM, Identifier.parse(id.substring(1))));
        }
        return new Ingredient(List.of(BuiltInRegistries.ITEM.getValue(Identifier.parse(id))), null);
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.isEmpty() && (items.contains(stack.getItem()) || tag != null && stack.is(tag));
    }
}
