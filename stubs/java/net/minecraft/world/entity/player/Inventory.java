// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Holds only the 36 main slots, with no armor or offhand slots.
     */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public ItemStack getSelectedItem() { return items.get(selected); }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    /**
     * Merges in slot order, where Minecraft tries the selected slot and the offhand first.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (stack.isEmpty()) break;
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                int n = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                held.grow(n);
                stack.shrink(n);
            }
        }
        for (int free = getFreeSlot(); !stack.isEmpty() && free >= 0; free = getFreeSlot()) {
            int n = Math.min(stack.getCount(), stack.getMaxStackSize());
            items.set(free, stack.copyWithCount(n));
            stack.shrink(n);
        }
        return stack.isEmpty();
    }
}
