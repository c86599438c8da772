// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core;

public class SectionPos extends Vec3i {
    private SectionPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static SectionPos of(BlockPos pos) {
        return new SectionPos(pos.getX() >> 4, pos.getY() >> 4, pos.getZ() >> 4);
    }

    public SectionPos offset(int dx, int dy, int dz) {
        return new SectionPos(x + dx, y + dy, z + dz);
    }

    public int minBlockX() {
        return x << 4;
    }

    public int minBlockZ() {
        return z << 4;
    }
}
