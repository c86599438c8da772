// Stand-in for the host (Fabric API): plain working replacement, not the real class.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(ResourceKey<Biome> biomeKey, ResourceKey<Level> dimension) {
    public boolean canGenerateIn(ResourceKey<Level> level) {
        return dimension.equals(level);
    }
}
