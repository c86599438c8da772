// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height) {
}
