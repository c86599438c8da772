// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class AnvilMenu extends ItemCombinerMenu {
    private final DataSlot cost = new DataSlot();
    private int repairItemCountCost;

    public AnvilMenu(Player player) {
        super(player);
    }

    @Override
    public void createResult() {
        resultSlots.setItem(0, inputSlots.getItem(0).copy());
        cost.set(1);
        repairItemCountCost = 0;
    }
}
