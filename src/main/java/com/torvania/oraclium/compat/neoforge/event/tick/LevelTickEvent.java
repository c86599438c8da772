/*
 * Holds the class_1937 passed at construction for tick listeners; because the base constructor is
 * protected, code outside this package builds instances through the public Post subclass.
 */
package com.torvania.oraclium.compat.neoforge.event.tick;

import net.minecraft.class_1937;

@SuppressWarnings("unused")
public class LevelTickEvent {
    private final class_1937 level;

    protected LevelTickEvent(class_1937 level) {
        this.level = level;
    }

    public class_1937 getLevel() {
        return level;
    }

    public static class Post extends LevelTickEvent {
        public Post(class_1937 level) {
            super(level);
        }
    }
}
