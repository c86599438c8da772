// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer;

import java.util.List;

public class LevelRenderer {
    private final List<String> recorded;

    public LevelRenderer(List<String> recorded) {
        this.recorded = recorded;
    }

    /**
     * Records only; no section rebuild.
     */
    public void setBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        recorded.add("blocks dirty " + minX + "," + minY + "," + minZ + " " + maxX + "," + maxY + "," + maxZ);
    }
}
