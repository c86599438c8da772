package net.neoforged.neoforge.event.tick;

import net.minecraft.class_1657;

/**
 * Only Post can be created from outside the package, because the constructor is protected.
 */
public class PlayerTickEvent {
    private final class_1657 entity;

    public static class Post extends PlayerTickEvent {
        public Post(class_1657 player) {
            super(player);
        }
    }

    protected PlayerTickEvent(class_1657 entity) {
        this.entity = entity;
    }

    public class_1657 getEntity() {
        return entity;
    }
}
