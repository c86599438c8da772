// Stand-in for the host (Blaze3D): plain working replacement, not the real class.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer addVertex(PoseStack.Pose pose, double x, double y, double z);

    VertexConsumer setColor(int argb);
}
