// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.inventory;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class AnvilMenu extends ItemCombinerMenu {
    private final DataSlot cost = new DataSlot();
    private int repairItemCountCost;

    public AnvilMenu(Player player) {
        super(player);
    }

    @Override
    public void createResult() {
        ItemStack left = inputSlots.getItem(0);
        ItemStack right = inputSlots.getItem(1);
        ItemEnchantments added = right.getOrDefault(right.has(DataComponents.STORED_ENCHANTMENTS)
                ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        cost.set(0);
        repairItemCountCost = 0;
        if (left.isEmpty() || added.isEmpty()) {
            resultSlots.setItem(0, ItemStack.EMPTY);
            return;
        }
        ItemStack result = left.copy();
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(result.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
        for (Map.Entry<Holder<Enchantment>, Integer> entry : added.entrySet()) {
            // Keeps the higher level, where Minecraft also raises equal levels by one and rejects
            // incompatible enchantments.
            enchantments.set(entry.getKey(), Math.max(enchantments.getLevel(entry.getKey()), entry.getValue()));
            // Cost is the sum of the added levels, without Minecraft's per-enchantment anvil cost
            // weights or prior-work penalty.
            cost.set(cost.get() + entry.getValue());
        }
        result.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        resultSlots.setItem(0, result);
    }
}
