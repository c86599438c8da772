/*
 * Grants effects for each worn Enderite armor piece and makes Enderite tools mine certain blocks
 * instantly. The tick handler runs on the server only and checks each slot on its own, so a
 * partial set still gives the matching effects. The break-speed handler only ever raises the speed
 * the game has already computed; it never lowers it.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class EnderiteGameplayEvents {
    private EnderiteGameplayEvents() {
    }

    /**
     * Large enough that stone and dirt break on the first tick of mining.
     */
    private static final float INSTANT_MINE_SPEED = 4096f;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        if (level.isClientSide()) {
            return;
        }
        // Runs once every 40 ticks of this player's own tick counter, so each 120-tick effect is
        // offered again while about 80 ticks remain, and night vision while about 360 remain.
        if (player.tickCount % 40 != 0) {
            return;
        }
        if (player.getItemBySlot(EquipmentSlot.HEAD).is(oraclium.ENDERITE_HELMET.get())) {
            // The flags after the amplifier make the effect ambient, hide its particles and keep
            // its HUD icon; amplifier 0 is level I.
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
        }
        if (player.getItemBySlot(EquipmentSlot.CHEST).is(oraclium.ENDERITE_CHESTPLATE.get())) {
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 120, 0, true, false, true));
        }
        if (player.getItemBySlot(EquipmentSlot.LEGS).is(oraclium.ENDERITE_LEGGINGS.get())) {
            player.addEffect(new MobEffectInstance(MobEffects.HASTE, 120, 0, true, false, true));
        }
        if (player.getItemBySlot(EquipmentSlot.FEET).is(oraclium.ENDERITE_BOOTS.get())) {
            player.addEffect(new MobEffectInstance(MobEffects.SPEED, 120, 0, true, false, true));
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        ItemStack main = player.getMainHandItem();
        ItemStack off = player.getOffhandItem();
        boolean pickaxe = main.is(oraclium.ENDERITE_PICKAXE.get()) || off.is(oraclium.ENDERITE_PICKAXE.get());
        boolean hammer = main.is(oraclium.ENDERITE_HAMMER.get()) || off.is(oraclium.ENDERITE_HAMMER.get());
        if ((pickaxe || hammer) && event.getState().is(Blocks.STONE)) {
            // Math.max keeps any higher speed another handler already set. Only the exact stone
            // block matches, not other stone variants.
            event.setNewSpeed(Math.max(event.getNewSpeed(), INSTANT_MINE_SPEED));
            return;
        }
        boolean shovel = main.is(oraclium.ENDERITE_SHOVEL.get()) || off.is(oraclium.ENDERITE_SHOVEL.get());
        if (shovel && event.getState().is(BlockTags.DIRT)) {
            event.setNewSpeed(Math.max(event.getNewSpeed(), INSTANT_MINE_SPEED));
        }
    }
}
