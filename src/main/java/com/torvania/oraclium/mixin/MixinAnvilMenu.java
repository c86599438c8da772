/*
 * After AnvilMenu.createResult runs, the left input, computed result and both costs go into an
 * AnvilUpdateEvent. Whatever the listeners leave in the event becomes the result slot, the level
 * cost and the material count.
 */
package com.torvania.oraclium.mixin;

import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts AnvilUpdateEvent once the anvil has worked out its result, then shows the event's output
 * and costs.
 */
@Mixin(AnvilMenu.class)
public abstract class MixinAnvilMenu {
    /**
     * The cost slot holds the level cost sent to the screen; repairItemCountCost is how many
     * right-slot items the result uses.
     */
    @Shadow @Final private DataSlot cost;
    @Shadow private int repairItemCountCost;

    @Inject(method = "createResult", at = @At("TAIL"))
    private void oraclium$postAnvilUpdate(CallbackInfo ci) {
        // Works because the accessor mixin is applied to ItemCombinerMenu, the class AnvilMenu
        // extends.
        ItemCombinerMenuAccessor menu = (ItemCombinerMenuAccessor) this;
        AnvilUpdateEvent event = new AnvilUpdateEvent(menu.oraclium$getInputSlots().getItem(0),
                menu.oraclium$getResultSlots().getItem(0), cost.get(), repairItemCountCost, menu.oraclium$getPlayer());
        NeoForge.EVENT_BUS.post(event);
        // All three values are written back every time, so an event that no listener changes
        // leaves the anvil's own values in place.
        menu.oraclium$getResultSlots().setItem(0, event.getOutput());
        cost.set(event.getXpCost());
        repairItemCountCost = event.getMaterialCost();
    }
}
