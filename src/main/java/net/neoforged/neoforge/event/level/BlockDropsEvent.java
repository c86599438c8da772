/*
 * Carries the context of a block's drops: the level, position, block state, tool and list of item
 * entities. All fields are fixed at construction, and the getters return them as given. getDrops
 * hands out the very list passed in, so changes made through it are visible to whoever built the
 * event.
 */
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockDropsEvent {
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;
    private final ItemStack tool;
    private final List<ItemEntity> drops;

    public BlockDropsEvent(Level level, BlockPos pos, BlockState state, ItemStack tool, List<ItemEntity> drops) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.tool = tool;
        this.drops = drops;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    public ItemStack getTool() {
        return tool;
    }

    public List<ItemEntity> getDrops() {
        return drops;
    }
}
