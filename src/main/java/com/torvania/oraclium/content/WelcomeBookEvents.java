/*
 * Gives each player the welcome book once, on their first login, tracked by a boolean in the
 * player's persistent data.
 */
package com.torvania.oraclium.content;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "oraclium")
public final class WelcomeBookEvents {
    private static final String GIVEN_TAG = "oraclium:welcome_book_given";

    private WelcomeBookEvents() {
    }

    @SubscribeEvent
    public static void onPlayerLogin(final PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // A missing key reads as false, so a player who never got the book passes.
        if (player.getPersistentData().getBoolean(GIVEN_TAG).orElse(false)) {
            return;
        }

        final ItemStack book = WelcomeBook.createStack();
        // If the inventory cannot take the book, it is dropped at the player.
        if (!player.getInventory().add(book)) {
            player.drop(book, false);
        }

        // The flag is set whether the book went to the inventory or the ground.
        player.getPersistentData().putBoolean(GIVEN_TAG, true);
    }
}
