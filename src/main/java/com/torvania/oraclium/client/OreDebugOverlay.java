/*
 * When ore debugging is switched on, draws outline boxes on the client around nearby blocks of
 * five mod ore types. A tick handler rescans a square of 57 by 57 blocks around the player every
 * 35 game ticks, with its height clamped to the world, and passes the matching positions to
 * OreDebugClient. A render handler reads those positions back each frame after translucent blocks.
 * Both handlers check the same OreDebugClient flag, and both use classify to decide what counts as
 * an ore and which color it gets.
 */
package com.torvania.oraclium.client;

import com.torvania.oraclium.oraclium;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.ShapeRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * Marque les blocs minerai proches du joueur avec des boîtes colorées par type (voir {@link com.torvania.oraclium.command.OracliumCommands}).
 */
@EventBusSubscriber(modid = "oraclium", value = Dist.CLIENT)
public final class OreDebugOverlay {

    /** Demi-côté du scan (carré XZ) en blocs. */
    private static final int SCAN_RADIUS = 28;
    /**
     * Scans run only on game ticks that are a multiple of this, so a newly placed or loaded ore
     * can take up to 35 ticks to appear; mined ores are dropped sooner by the check in
     * onRenderStage.
     */
    private static final int TICK_INTERVAL = 35;

    /**
     * Each constant holds its outline color as red, green, blue and alpha floats between 0 and 1,
     * which onRenderStage packs into one int.
     */
    private enum OreKind {
        AZURITE(new float[]{0.75F, 0.45F, 1.0F, 0.92F}),
        AURALITE(new float[]{0.88F, 0.65F, 0.98F, 0.92F}),
        RUBY(new float[]{1.0F, 0.18F, 0.12F, 0.92F}),
        MALACHITE(new float[]{0.1F, 0.85F, 0.35F, 0.92F}),
        ENDERITE(new float[]{0.62F, 0.22F, 0.95F, 0.92F});

        private final float[] rgba;

        OreKind(float[] rgba) {
            this.rgba = rgba;
        }
    }

    private OreDebugOverlay() {
    }

    /**
     * Matches by identity against the registered ore blocks; null means the block is not tracked,
     * and both handlers skip it.
     */
    private static OreKind classify(Block block) {
        if (block == oraclium.AZURITE_ORE.get()) {
            return OreKind.AZURITE;
        }
        if (block == oraclium.AURALITE_ORE.get()) {
            return OreKind.AURALITE;
        }
        if (block == oraclium.RUBY_ORE.get()) {
            return OreKind.RUBY;
        }
        if (block == oraclium.MALACHITE_ORE.get()) {
            return OreKind.MALACHITE;
        }
        if (block == oraclium.ENDERITE_DEBRIS.get()) {
            return OreKind.ENDERITE;
        }
        return null;
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (!OreDebugClient.isOreDebugEnabled()) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) {
            return;
        }
        if (mc.level.getGameTime() % TICK_INTERVAL != 0L) {
            return;
        }

        Level level = mc.level;
        DimensionType dt = level.dimensionType();
        BlockPos center = mc.player.blockPosition();
        List<BlockPos> found = new ArrayList<>(128);

        // The top usable Y is minY + height - 1; with minY -64 and height 384 that is 319, so a
        // player at Y 300 scans 272 to 319 instead of up to 328. If the player is far enough
        // outside the world, minY exceeds maxY and the inner loop never runs.
        int worldMin = dt.minY();
        int worldMax = dt.minY() + dt.height() - 1;
        int minY = Math.max(center.getY() - SCAN_RADIUS, worldMin);
        int maxY = Math.min(center.getY() + SCAN_RADIUS, worldMax);

        // One mutable position is reused for every lookup so no object is allocated per block;
        // each hit is stored as an immutable copy because the mutable one is overwritten on the
        // next step.
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int dx = -SCAN_RADIUS; dx <= SCAN_RADIUS; dx++) {
            for (int dz = -SCAN_RADIUS; dz <= SCAN_RADIUS; dz++) {
                int x = center.getX() + dx;
                int z = center.getZ() + dz;
                for (int y = minY; y <= maxY; y++) {
                    mutable.set(x, y, z);
                    BlockState state = level.getBlockState(mutable);
                    if (classify(state.getBlock()) != null) {
                        found.add(mutable.immutable());
                    }
                }
            }
        }
        // The whole previous result is replaced, so ores the player has moved away from drop out
        // at the next scan.
        OreDebugClient.replaceScanResult(found);
    }

    @SubscribeEvent
    public static void onRenderStage(RenderLevelStageEvent.AfterTranslucentBlocks event) {
        if (!OreDebugClient.isOreDebugEnabled()) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        Level level = mc.level;
        if (level == null) {
            return;
        }
        List<BlockPos> boxes = OreDebugClient.copyScanSnapshot();
        if (boxes.isEmpty()) {
            return;
        }

        Vec3 cam = mc.gameRenderer.getMainCamera().position();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        VertexConsumer vc = buffers.getBuffer(RenderTypes.lines());

        poseStack.pushPose();
        // Shifting by the negated camera position lets the boxes be built in world coordinates and
        // drawn with zero offsets below.
        poseStack.translate(-cam.x, -cam.y, -cam.z);

        for (BlockPos pos : boxes) {
            // Classifying again at draw time skips positions whose ore was mined or replaced since
            // the last scan.
            OreKind kind = classify(level.getBlockState(pos).getBlock());
            if (kind == null) {
                continue;
            }
            float[] col = kind.rgba;
            // Shrinking each side by 0.01 keeps the outline just inside the block's faces.
            AABB bb = new AABB(pos).deflate(0.01D);
            // Packs the floats into ARGB with alpha in the top byte, each value truncated after
            // scaling by 255; for RUBY, 0.92, 1.0, 0.18 and 0.12 become 234, 255, 45 and 30,
            // giving 0xEAFF2D1E.
            int color = ((int) (col[3] * 255F) << 24) | ((int) (col[0] * 255F) << 16) | ((int) (col[1] * 255F) << 8)
                    | (int) (col[2] * 255F);
            ShapeRenderer.renderShape(poseStack, vc, Shapes.create(bb), 0.0, 0.0, 0.0, color, col[3]);
        }

        poseStack.popPose();
        // Flushes the lines buffer so the outlines are drawn during this stage.
        buffers.endBatch(RenderTypes.lines());
    }
}
