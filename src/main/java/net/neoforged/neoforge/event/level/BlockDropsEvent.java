package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A snapshot of a block's drops. The list is held by reference, so adding or removing entities
 * through getDrops changes the caller's list.
 */
public class BlockDropsEvent {
    private final class_1937 level;
    private final class_2338 pos;
    private final class_2680 state;
    /**
     * Kept as given. Null is not checked for, so it is stored as is.
     */
    private final class_1799 tool;
    private final List<class_1542> drops;

    public BlockDropsEvent(class_1937 level, class_2338 pos, class_2680 state, class_1799 tool, List<class_1542> drops) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.tool = tool;
        this.drops = drops;
    }

    public class_1937 getLevel() {
        return level;
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_2680 getState() {
        return state;
    }

    public class_1799 getTool() {
        return tool;
    }

    public List<class_1542> getDrops() {
        return drops;
    }
}
