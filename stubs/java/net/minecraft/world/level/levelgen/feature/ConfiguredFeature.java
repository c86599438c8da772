// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public record ConfiguredFeature<FC, F>(Identifier type) {
    static {
        RegistryAccess.factory(Registries.CONFIGURED_FEATURE, json -> new ConfiguredFeature<>(Identifier.parse(json.get("type").getAsString())));
    }
}
