package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block event at one position of a level; only BreakEvent can be built.
 */
public class BlockEvent {
    /**
     * All three are fixed when the event is built. The state is the block as it was then.
     */
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(Level level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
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

    /**
     * Posted before a player breaks a block. Cancelling it leaves the block in place.
     */
    public static class BreakEvent extends BlockEvent {
        /**
         * Only BreakEvent carries the player.
         */
        private final Player player;
        private boolean canceled;

        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }
}
