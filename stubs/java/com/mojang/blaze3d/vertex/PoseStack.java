// Stand-in for the host (Blaze3D): plain working replacement, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 0));
    }

    public void pushPose() {
        Pose p = last();
        poses.push(new Pose(p.x, p.y, p.z));
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(double x, double y, double z) {
        Pose p = last();
        p.x += x;
        p.y += y;
        p.z += z;
    }

    public Pose last() {
        return poses.peek();
    }

    /**
     * This Pose keeps only an offset, whereas Blaze3D's holds pose and normal matrices.
     */
    public static final class Pose {
        public double x, y, z;

        Pose(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
