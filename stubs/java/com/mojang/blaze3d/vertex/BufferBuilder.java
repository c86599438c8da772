// Stand-in for the host (Blaze3D): plain working replacement, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<double[]> vertices = new ArrayList<>();

    public VertexConsumer addVertex(PoseStack.Pose pose, double x, double y, double z) {
        // Only the pose's translation is added; Blaze3D applies the full pose matrix.
        vertices.add(new double[]{pose.x + x, pose.y + y, pose.z + z, 0});
        return this;
    }

    public VertexConsumer setColor(int argb) {
        vertices.get(vertices.size() - 1)[3] = argb;
        return this;
    }
}
