package net.neoforged.neoforge.event.tick;

import net.minecraft.class_1937;

/**
 * Only the Post subclass can be built, because the constructor is protected.
 */
public class LevelTickEvent {
    private final class_1937 level;

    public static class Post extends LevelTickEvent {
        public Post(class_1937 level) {
            super(level);
        }
    }

    protected LevelTickEvent(class_1937 level) {
        this.level = level;
    }

    public class_1937 getLevel() {
        return level;
    }
}
