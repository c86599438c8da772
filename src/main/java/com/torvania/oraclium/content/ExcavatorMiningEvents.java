/*
 * Turns a main-hand excavator break on a dirt-tagged block into a 3×3 break in the plane facing
 * the player. The handler takes the plane from the player's eye-to-block direction, then breaks
 * the eight neighbours through the player's own game mode. A thread-local flag marks that chain,
 * so the break events the nested breaks post are ignored instead of spreading further.
 */
package com.torvania.oraclium.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class ExcavatorMiningEvents {
    private ExcavatorMiningEvents() {
    }

    /**
     * True only while this handler is breaking neighbours; reset in a finally block so an
     * exception can't leave excavation switched off for the thread.
     */
    private static final ThreadLocal<Boolean> EXCAVATOR_BREAK_CHAIN = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /**
     * LOW priority lets normal-priority handlers cancel the break first, which the isCanceled
     * check then honours.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void breakExcavatorPlane(BlockEvent.BreakEvent event) {
        if (event.isCanceled()) {
            return;
        }
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }
        if (EXCAVATOR_BREAK_CHAIN.get()) {
            return;
        }

        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof MiningExcavatorItem)) {
            return;
        }
        // Hold shift for vanilla single-block mining only.
        if (player.isShiftKeyDown()) {
            return;
        }
        BlockState originState = event.getState();
        if (!originState.is(BlockTags.DIRT)) {
            return;
        }

        BlockPos origin = event.getPos();
        Direction planeNormal = facingTowardsBrokenBlock(player, origin);
        // A vertical normal gives a horizontal plane along north and east; otherwise the plane is
        // upright, e.g. normal NORTH gives UP and EAST (north turned clockwise about Y).
        Direction axisU = planeNormal.getAxis() == Direction.Axis.Y ? Direction.NORTH : Direction.UP;
        Direction axisV = planeNormal.getAxis() == Direction.Axis.Y
                ? Direction.EAST
                : planeNormal.getClockWise(Direction.Axis.Y);

        EXCAVATOR_BREAK_CHAIN.set(true);
        try {
            for (int du = -1; du <= 1; du++) {
                for (int dv = -1; dv <= 1; dv++) {
                    BlockPos target = origin.relative(axisU, du).relative(axisV, dv);
                    // The origin itself is left to the ongoing vanilla break.
                    if (target.equals(origin)) {
                        continue;
                    }
                    if (!level.isInWorldBounds(target)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(target);
                    // Neighbours must also carry the dirt tag, so mixed faces only lose their dirt
                    // blocks.
                    if (!state.is(BlockTags.DIRT)) {
                        continue;
                    }
                    // Blocks that need a proper tool are skipped unless this stack counts as one.
                    if (state.requiresCorrectToolForDrops() && !stack.isCorrectToolForDrops(state)) {
                        continue;
                    }
                    player.gameMode.destroyBlock(target);
                }
            }
        } finally {
            EXCAVATOR_BREAK_CHAIN.set(false);
        }
    }

    /**
     * Returns the axis where the eye-to-centre vector is largest, with ties going to Y, then X;
     * for example (0.3, -0.9, 0.2) gives DOWN. A near-zero vector, with the eye at the block's
     * centre, falls back to the look direction.
     */
    private static Direction facingTowardsBrokenBlock(ServerPlayer player, BlockPos pos) {
        Vec3 eye = player.getEyePosition(1.0F);
        Vec3 center = Vec3.atCenterOf(pos);
        Vec3 toward = center.subtract(eye);
        if (toward.lengthSqr() < 1.0E-8) {
            toward = player.getLookAngle();
        }
        Vec3 toBlock = toward.normalize();
        double ax = Math.abs(toBlock.x);
        double ay = Math.abs(toBlock.y);
        double az = Math.abs(toBlock.z);
        if (ay >= ax && ay >= az) {
            return toBlock.y > 0 ? Direction.UP : Direction.DOWN;
        }
        if (ax >= az) {
            return toBlock.x > 0 ? Direction.EAST : Direction.WEST;
        }
        return toBlock.z > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
