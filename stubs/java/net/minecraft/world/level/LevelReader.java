// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level;

import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockAndTintGetter {
    DimensionType dimensionType();

    boolean isClientSide();
}
