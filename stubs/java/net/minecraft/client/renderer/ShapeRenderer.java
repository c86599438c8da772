// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Locale;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ShapeRenderer {
    public static void renderShape(PoseStack poseStack, VertexConsumer consumer, VoxelShape shape, double x, double y, double z, int color, float lineWidth) {
        PoseStack.Pose pose = poseStack.last();
        // Each box draws all twelve of its own edges, while the game's renderer traces the shape's
        // merged outline edges.
        for (AABB box : shape.toAabbs()) {
            double[] lo = {box.minX + x, box.minY + y, box.minZ + z};
            double[] hi = {box.maxX + x, box.maxY + y, box.maxZ + z};
            for (int c = 0; c < 8; c++) {
                for (int bit = 1; bit < 8; bit <<= 1) {
                    if ((c & bit) == 0) {
                        corner(consumer, pose, lo, hi, c, color);
                        corner(consumer, pose, lo, hi, c | bit, color);
                    }
                }
            }
            Minecraft.getInstance().recorded.add(String.format(Locale.ROOT, "box %.2f,%.2f,%.2f %.2f,%.2f,%.2f color %08X",
                    lo[0], lo[1], lo[2], hi[0], hi[1], hi[2], color));
        }
    }

    private static void corner(VertexConsumer consumer, PoseStack.Pose pose, double[] lo, double[] hi, int c, int color) {
        consumer.addVertex(pose, (c & 1) == 0 ? lo[0] : hi[0], (c & 2) == 0 ? lo[1] : hi[1], (c & 4) == 0 ? lo[2] : hi[2]).setColor(color);
    }
}
