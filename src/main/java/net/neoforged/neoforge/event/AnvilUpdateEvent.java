package net.neoforged.neoforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Posted once the anvil has worked out its result. Listeners may replace the output and the
 * costs; the anvil then shows what the event holds.
 */
public class AnvilUpdateEvent {
    /**
     * The left stack is fixed. Only the output and the two costs can be replaced.
     */
    private final ItemStack left;
    private final Player player;
    /**
     * Starts as the anvil's own result, which is empty when the inputs do not combine.
     */
    private ItemStack output;
    private int xpCost;
    private int materialCost;

    public AnvilUpdateEvent(ItemStack left, ItemStack output, int xpCost, int materialCost, Player player) {
        this.left = left;
        this.output = output;
        this.xpCost = xpCost;
        this.materialCost = materialCost;
        this.player = player;
    }

    public ItemStack getLeft() {
        return left;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }

    /**
     * Levels of experience the result costs.
     */
    public int getXpCost() {
        return xpCost;
    }

    /**
     * No range check: the anvil shows whatever cost a listener sets.
     */
    public void setXpCost(int xpCost) {
        this.xpCost = xpCost;
    }

    /**
     * Items the result takes from the right slot.
     */
    public int getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(int materialCost) {
        this.materialCost = materialCost;
    }
}
