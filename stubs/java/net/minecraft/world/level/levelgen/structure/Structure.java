// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;

public class Structure {
    static {
        RegistryAccess.factory(Registries.STRUCTURE, json -> new Structure());
    }
}
