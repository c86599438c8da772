// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;

public abstract class ItemCombinerMenu {
    protected final Container inputSlots = new SimpleContainer(2);
    protected final ResultContainer resultSlots = new ResultContainer();
    protected final Player player;

    protected ItemCombinerMenu(Player player) {
        this.player = player;
    }

    public abstract void createResult();
}
