/*
 * Event types that carry a player. PlayerEvent holds the player, and the login event adds nothing
 * beyond it. BreakSpeed also carries a block state and a speed that handlers may overwrite through
 * setNewSpeed.
 */
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerEvent {
    private final Player entity;

    public PlayerEvent(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player entity) {
            super(entity);
        }
    }

    public static class BreakSpeed extends PlayerEvent {
        private final BlockState state;
        /**
         * Starts as the speed given to the constructor. Afterwards it holds whatever the latest
         * setNewSpeed call stored, and that is what getNewSpeed reports.
         */
        private float newSpeed;

        public BreakSpeed(Player entity, BlockState state, float newSpeed) {
            super(entity);
            this.state = state;
            this.newSpeed = newSpeed;
        }

        public BlockState getState() {
            return state;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
