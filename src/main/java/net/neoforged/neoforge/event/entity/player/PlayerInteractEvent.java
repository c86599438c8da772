package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A player using the item in one hand on a block; only RightClickBlock can be built.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private final BlockPos pos;

    /**
     * Protected, so only a subclass such as RightClickBlock can be built.
     */
    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
        super(player);
        this.hand = hand;
        this.pos = pos;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Level getLevel() {
        // Read from the player on each call, so it is the player's level at the time of asking.
        return getEntity().level();
    }

    /**
     * The stack in the used hand, read when asked for.
     */
    public ItemStack getItemStack() {
        // Once the hand's stack is used up, this gives the empty stack, not the one that was
        // clicked with.
        return getEntity().getItemInHand(hand);
    }

    /**
     * Posted before the block and the held item react to a right click. A cancelled event stops
     * that use and answers with its cancellation result.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        private boolean canceled;
        /**
         * PASS until set, so a cancel with no result passes the click on as unhandled.
         */
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
            super(player, hand, pos);
        }

        public boolean isCanceled() {
            return canceled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult cancellationResult) {
            this.cancellationResult = cancellationResult;
        }
    }
}
