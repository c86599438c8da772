// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.inventory;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class AnvilMenu extends ItemCombinerMenu {
    private final DataSlot cost = new DataSlot();
    private int repairItemCountCost;
    private String itemName;

    public AnvilMenu(Player player) {
        super(player);
    }

    @Override
    public void createResult() {
        ItemStack left = inputSlots.getItem(0);
        ItemStack right = inputSlots.getItem(1);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(left.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
        int levels = 0;
        for (Map.Entry<Holder<Enchantment>, Integer> e : right.getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet()) {
            enchantments.set(e.getKey(), Math.max(enchantments.getLevel(e.getKey()), e.getValue()));
            levels += e.getValue();
        }
        ItemStack result = left.copy();
        result.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        if (itemName != null) result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        resultSlots.setItem(0, result);
        cost.set(levels);
        repairItemCountCost = 0;
    }
}
