package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1657;
import net.minecraft.class_2680;

public class PlayerEvent {
    private final class_1657 entity;

    public PlayerEvent(class_1657 entity) {
        this.entity = entity;
    }

    public class_1657 getEntity() {
        return entity;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(class_1657 entity) {
            super(entity);
        }
    }

    /**
     * Carries a mutable break speed. Handlers read and overwrite newSpeed, and the last
     * setNewSpeed call wins.
     */
    public static class BreakSpeed extends PlayerEvent {
        private final class_2680 state;
        private float newSpeed;

        public BreakSpeed(class_1657 entity, class_2680 state, float newSpeed) {
            super(entity);
            this.state = state;
            this.newSpeed = newSpeed;
        }

        public class_2680 getState() {
            return state;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        /**
         * No range or sign check is made, so any float, including negative or NaN, is stored.
         */
        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
