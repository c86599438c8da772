/*
 * Holds the level for a tick event. The constructor is protected, so instances are created through
 * the Post subclass or another subclass.
 */
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.Level;

public class LevelTickEvent {
    private final Level level;

    public static class Post extends LevelTickEvent {
        public Post(Level level) {
            super(level);
        }
    }

    protected LevelTickEvent(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }
}
