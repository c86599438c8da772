// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class VillagerType {
    public static final ResourceKey<VillagerType> PLAINS = ResourceKey.create(Registries.VILLAGER_TYPE, Identifier.withDefaultNamespace("plains"));

    static {
        RegistryAccess.factory(Registries.VILLAGER_TYPE, json -> new VillagerType());
    }
}
