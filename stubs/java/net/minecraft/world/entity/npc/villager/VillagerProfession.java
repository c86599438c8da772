// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.npc.villager;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(Component name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite,
        ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    public static final ResourceKey<VillagerProfession> NONE = ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.withDefaultNamespace("none"));

    static {
        // Registers only the none profession, at class load, where Minecraft registers every
        // profession during bootstrap.
        Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, NONE, new VillagerProfession(Component.translatable("entity.minecraft.villager"),
                h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null));
    }
}
