/*
 * Accessor mixin: casting an ItemCombinerMenu to this interface reads its inputSlots, resultSlots
 * and player fields by their field names.
 */
package com.torvania.oraclium.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ResultContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the combining menu's input slots (left 0, right 1), result slot and player.
 */
@Mixin(ItemCombinerMenu.class)
public interface ItemCombinerMenuAccessor {
    /**
     * The oraclium$ prefix keeps these getters apart from the menu's own methods.
     */
    @Accessor("inputSlots")
    Container oraclium$getInputSlots();

    @Accessor("resultSlots")
    ResultContainer oraclium$getResultSlots();

    @Accessor("player")
    Player oraclium$getPlayer();
}
