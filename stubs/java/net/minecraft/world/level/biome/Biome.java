// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.biome;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;

public class Biome {
    static {
        RegistryAccess.factory(Registries.BIOME, json -> new Biome());
    }
}
