// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public record PlacedFeature(Identifier feature) {
    static {
        RegistryAccess.factory(Registries.PLACED_FEATURE, json -> new PlacedFeature(Identifier.parse(json.get("feature").getAsString())));
    }
}
