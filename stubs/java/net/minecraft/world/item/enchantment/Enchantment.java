// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    static {
        RegistryAccess.factory(Registries.ENCHANTMENT, Enchantment::fromJson);
    }

    private final List<String> supportedItems;
    private final int maxLevel;

    public Enchantment(List<String> supportedItems, int maxLevel) {
        this.supportedItems = supportedItems;
        this.maxLevel = maxLevel;
    }

    /**
     * Reads only supported items and max level, ignoring the game's weight, costs, slots and
     * effects; a missing max level gives 1.
     */
    public static Enchantment fromJson(JsonObject json) {
        List<String> supported = new ArrayList<>();
        JsonElement items = json.get("supported_items");
        if (items != null && items.isJsonArray()) {
            items.getAsJsonArray().forEach(e -> supported.add(e.getAsString()));
        } else if (items != null) {
            supported.add(items.getAsString());
        }
        return new Enchantment(supported, json.has("max_level") ? json.get("max_level").getAsInt() : 1);
    }
}
