/*
 * Makes a main-hand hammer break a 3×3 square around the block the player breaks, in the plane
 * facing the player. Plane selection, the neighbour loop and the thread-local re-entry guard
 * follow the excavator handler. Here the origin may be any block, and neighbours are filtered only
 * by air and by the stack being the correct tool for them.
 */
package com.torvania.oraclium.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class HammerMiningEvents {
    private HammerMiningEvents() {
    }

    /**
     * Set while neighbours are being destroyed, because each destroyBlock posts its own BreakEvent
     * that would otherwise start a new 3×3 from every neighbour.
     */
    private static final ThreadLocal<Boolean> HAMMER_BREAK_CHAIN = ThreadLocal.withInitial(() -> Boolean.FALSE);

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void breakHammerPlane(BlockEvent.BreakEvent event) {
        if (event.isCanceled()) {
            return;
        }
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }
        if (HAMMER_BREAK_CHAIN.get()) {
            return;
        }
        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof MiningHammerItem)) {
            return;
        }
        // Sneaking keeps plain single-block mining.
        if (player.isShiftKeyDown()) {
            return;
        }

        BlockPos origin = event.getPos();
        Direction planeNormal = facingTowardsBrokenBlock(player, origin);
        // Looking straight down at a floor gives DOWN, so the square spans north and east; facing
        // a wall to the west gives UP and NORTH.
        Direction axisU = planeNormal.getAxis() == Direction.Axis.Y ? Direction.NORTH : Direction.UP;
        Direction axisV = planeNormal.getAxis() == Direction.Axis.Y
                ? Direction.EAST
                : planeNormal.getClockWise(Direction.Axis.Y);

        HAMMER_BREAK_CHAIN.set(true);
        try {
            for (int du = -1; du <= 1; du++) {
                for (int dv = -1; dv <= 1; dv++) {
                    BlockPos target = origin.relative(axisU, du).relative(axisV, dv);
                    if (target.equals(origin)) {
                        continue;
                    }
                    if (!level.isInWorldBounds(target)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(target);
                    // Unlike the excavator, this requires the stack to be the correct tool even
                    // for blocks that drop without one, so anything it can't harvest is left
                    // standing.
                    if (state.isAir() || !stack.isCorrectToolForDrops(state)) {
                        continue;
                    }
                    player.gameMode.destroyBlock(target);
                }
            }
        } finally {
            HAMMER_BREAK_CHAIN.set(false);
        }
    }

    /**
     * Player-facing normal to the broken voxel (N/S/E/W/U/D), for a 3×3 in the perpendicular plane.
     */
    private static Direction facingTowardsBrokenBlock(ServerPlayer player, BlockPos pos) {
        // Ties favour Y, then X; a near-zero eye-to-centre vector falls back to the look angle.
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
