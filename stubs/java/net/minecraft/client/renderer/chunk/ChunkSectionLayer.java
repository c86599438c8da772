// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer {
    SOLID, CUTOUT, TRANSLUCENT
}
