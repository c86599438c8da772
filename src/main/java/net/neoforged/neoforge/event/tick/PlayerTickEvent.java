/*
 * Holds the player for a tick event. The constructor is protected, so instances are created
 * through the Post subclass or another subclass.
 */
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;

public class PlayerTickEvent {
    private final Player entity;

    public static class Post extends PlayerTickEvent {
        public Post(Player player) {
            super(player);
        }
    }

    protected PlayerTickEvent(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }
}
