// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Axis getAxis() {
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    public Direction getClockWise() {
        // For UP and DOWN the cross product matches no direction, so this returns the same
        // direction, unlike Minecraft, whose getClockWise() throws IllegalStateException for those
        // two.
        return getClockWise(Axis.Y);
    }

    public Direction getClockWise(Axis axis) {
        int ax = axis == Axis.X ? 1 : 0, ay = axis == Axis.Y ? 1 : 0, az = axis == Axis.Z ? 1 : 0;
        int cx = stepY * az - stepZ * ay, cy = stepZ * ax - stepX * az, cz = stepX * ay - stepY * ax;
        for (Direction d : values()) {
            if (d.stepX == cx && d.stepY == cy && d.stepZ == cz) {
                return d;
            }
        }
        return this;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final List<Direction> faces;

        Plane(Direction... faces) {
            this.faces = List.of(faces);
        }

        @Override
        public Iterator<Direction> iterator() {
            return faces.iterator();
        }
    }
}
