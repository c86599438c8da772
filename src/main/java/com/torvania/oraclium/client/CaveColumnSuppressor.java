/*
 * Every sixth client tick, rebuilds a static set of packed block positions from the columns around
 * the player, then marks that area dirty so its chunk sections are re-meshed. During that rebuild,
 * shouldSuppress consults the fresh set. Each rebuild clears the set before refilling it, so
 * positions that leave the scan square drop out at the next rebuild. The set is also emptied
 * whenever no level or player is loaded.
 */
package com.torvania.oraclium.client;

import com.torvania.oraclium.oraclium;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Scans the block columns around the player and suppresses rendering of
 * stone blocks that sit directly under {@code oraclium:cave}.
 */
@EventBusSubscriber(modid = "oraclium", value = Dist.CLIENT)
public final class CaveColumnSuppressor {
    /**
     * Half-width of the square scanned around the player: 32 gives 65 by 65 = 4225 columns.
     */
    private static final int SCAN_HORIZONTAL = 32;
    /**
     * Rebuilds only on ticks whose game time is a multiple of 6, such as 120 and 126.
     */
    private static final int REBUILD_INTERVAL = 6;
    /**
     * Caps the set. Once the cap is reached, later columns still have their top cave block
     * searched but add nothing, so what stays hidden depends on scan order, which starts at the
     * lowest x and z corner.
     */
    private static final int MAX_HIDDEN = 55000;

    /**
     * Holds BlockPos.asLong values, the same packing shouldSuppress looks up.
     */
    private static final LongSet HIDDEN = new LongOpenHashSet();

    private CaveColumnSuppressor() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Emptying here means nothing from a world that was left stays hidden in the next one.
        if (mc.level == null || mc.player == null) {
            HIDDEN.clear();
            return;
        }
        if (mc.level.getGameTime() % REBUILD_INTERVAL != 0) {
            return;
        }
        rebuild(mc.level, mc.player.blockPosition());
        // Rebuild runs before the dirty marking so the re-meshed sections see the new set.
        markRegionForChunkRebuild(mc.levelRenderer, mc.level, mc.player.blockPosition());
    }

    public static boolean shouldSuppress(BlockAndTintGetter level, BlockPos pos, BlockState state) {
        // Cave blocks and air are never suppressed, even when their packed position is in the set,
        // which can happen if the world changed since the last rebuild.
        if (state.is(oraclium.CAVE_BLOCK.get())) {
            return false;
        }
        if (state.isAir()) {
            return false;
        }
        return HIDDEN.contains(pos.asLong());
    }

    private static boolean isCaveRevealTarget(BlockState state) {
        return state.is(Blocks.STONE)
                || state.is(Blocks.DEEPSLATE)
                || state.is(Blocks.DIORITE)
                || state.is(Blocks.ANDESITE)
                || state.is(Blocks.GRANITE);
    }

    private static void rebuild(Level level, BlockPos origin) {
        HIDDEN.clear();
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

        DimensionType dt = level.dimensionType();
        int minY = dt.minY();
        // The top is inclusive: a dimension with minY -64 and height 384 gives maxY 319.
        int maxY = dt.minY() + dt.height() - 1;

        for (int dx = -SCAN_HORIZONTAL; dx <= SCAN_HORIZONTAL; dx++) {
            for (int dz = -SCAN_HORIZONTAL; dz <= SCAN_HORIZONTAL; dz++) {
                int bx = origin.getX() + dx;
                int bz = origin.getZ() + dz;

                // Find the top-most cave block in this column.
                int topCaveY = Integer.MIN_VALUE;
                for (int y = maxY; y >= minY; y--) {
                    m.set(bx, y, bz);
                    if (level.getBlockState(m).is(oraclium.CAVE_BLOCK.get())) {
                        topCaveY = y;
                        break;
                    }
                }
                // MIN_VALUE is the marker for a column with no cave block, and such columns add
                // nothing.
                if (topCaveY == Integer.MIN_VALUE) {
                    continue;
                }

                // Hide contiguous stone-like blocks directly below the cave arch.
                for (int y = topCaveY - 1; y >= minY; y--) {
                    // Checked before each add, so the set never grows past MAX_HIDDEN.
                    if (HIDDEN.size() >= MAX_HIDDEN) {
                        break;
                    }
                    m.set(bx, y, bz);
                    BlockState st = level.getBlockState(m);

                    if (st.is(oraclium.CAVE_BLOCK.get())) {
                        // Skip further cave blocks in the column.
                        continue;
                    }

                    // Stop at open air, fluids or non-occluding blocks.
                    if (st.isAir() || !st.getFluidState().isEmpty() || !st.canOcclude()) {
                        break;
                    }

                    // Example: with the top cave block at y 40, stone from 39 down to 30 and dirt
                    // at 29, y 39 to 30 are hidden and the scan stops at 29.
                    if (isCaveRevealTarget(st)) {
                        // asLong reads the reused mutable position's current coordinates into a
                        // plain long, so later m.set calls don't change stored entries.
                        HIDDEN.add(m.asLong());
                    } else {
                        // Any other solid block under the arch stops the column scan.
                        break;
                    }
                }
            }
        }
    }

    private static void markRegionForChunkRebuild(LevelRenderer levelRenderer, Level level, BlockPos origin) {
        DimensionType dt = level.dimensionType();
        int worldMin = dt.minY();
        int worldMax = dt.minY() + dt.height() - 1;
        // The dirty box reaches only 80 blocks above and below the player, clamped to the world: a
        // player at y 10 with minY -64 and top 319 gets -64 to 90.
        int minY = Math.max(origin.getY() - 80, worldMin);
        int maxY = Math.min(origin.getY() + 80, worldMax);
        // r = 34 reaches two blocks past the scanned 32, making the box 69 blocks wide.
        int r = SCAN_HORIZONTAL + 2;

        // Mark the scanned region dirty so its sections get rebuilt.
        levelRenderer.setBlocksDirty(
                origin.getX() - r,
                minY,
                origin.getZ() - r,
                origin.getX() + r,
                maxY,
                origin.getZ() + r
        );
    }
}
