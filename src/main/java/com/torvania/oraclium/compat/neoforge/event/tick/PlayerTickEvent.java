package com.torvania.oraclium.compat.neoforge.event.tick;

import net.minecraft.class_1657;

@SuppressWarnings("unused")
public class PlayerTickEvent {
    /**
     * Set once by the protected constructor; code outside this package creates instances only
     * through the Post subclass, which passes its class_1657 to this constructor.
     */
    private final class_1657 entity;

    protected PlayerTickEvent(class_1657 entity) {
        this.entity = entity;
    }

    public class_1657 getEntity() {
        return entity;
    }

    public static class Post extends PlayerTickEvent {
        public Post(class_1657 entity) {
            super(entity);
        }
    }
}
