package com.torvania.oraclium.content.pine;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Lets an axe strip pine logs and wood, which the vanilla axe does not know about.
 */
public final class PineStripEvents {
    private PineStripEvents() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        // Any AxeItem, or a subclass of it, can strip. Other tools never do.
        if (!(stack.getItem() instanceof AxeItem)) {
            return;
        }
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Block stripped = strippedOf(state);
        if (stripped == null) {
            // Any other block returns before the event is touched, so the block and the axe react
            // as usual.
            return;
        }

        Player player = event.getEntity();
        // Played on both sides. With the player named as source, the server does not send the
        // sound back to that player, who already hears the client's call.
        level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0f, 1.0f);
        // Only the server changes the block and wears the axe. The client sees the change through
        // the block update.
        if (!level.isClientSide()) {
            // The stripped block keeps the axis, so a sideways log stays sideways.
            // UPDATE_ALL_IMMEDIATE updates neighbours and clients at once.
            level.setBlock(pos, stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS)), Block.UPDATE_ALL_IMMEDIATE);
            // Costs one durability point; the axe breaks when none is left.
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
        }
        // The click is used up here, so the axe's own use does not run after it.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * The stripped form of a pine log or pine wood, or null for any other block.
     */
    private static Block strippedOf(BlockState state) {
        // Checked against the block itself, so any state of the log matches.
        if (state.is(PineContent.LOG.get())) {
            return PineContent.STRIPPED_LOG.get();
        }
        if (state.is(PineContent.WOOD.get())) {
            return PineContent.STRIPPED_WOOD.get();
        }
        return null;
    }
}
