// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class Registries {
    private static final Map<Identifier, String> VALUE_CLASSES = new HashMap<>();
    public static final ResourceKey<Registry<Block>> BLOCK = key("block");
    public static final ResourceKey<Registry<Item>> ITEM = key("item");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
    public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
    public static final ResourceKey<Registry<PoiType>> POINT_OF_INTEREST_TYPE = key("point_of_interest_type");
    public static final ResourceKey<Registry<VillagerProfession>> VILLAGER_PROFESSION = key("villager_profession");
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = key("mob_effect");
    public static final ResourceKey<Registry<Potion>> POTION = key("potion");
    public static final ResourceKey<Registry<Level>> DIMENSION = key("dimension");
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT =
            data("enchantment", "net.minecraft.world.item.enchantment.Enchantment");
    public static final ResourceKey<Registry<Biome>> BIOME = data("worldgen/biome", "net.minecraft.world.level.biome.Biome");
    public static final ResourceKey<Registry<Structure>> STRUCTURE =
            data("worldgen/structure", "net.minecraft.world.level.levelgen.structure.Structure");
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURE =
            data("worldgen/configured_feature", "net.minecraft.world.level.levelgen.feature.ConfiguredFeature");
    public static final ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE =
            data("worldgen/placed_feature", "net.minecraft.world.level.levelgen.placement.PlacedFeature");
    public static final ResourceKey<Registry<VillagerType>> VILLAGER_TYPE =
            data("villager_type", "net.minecraft.world.entity.npc.villager.VillagerType");

    private Registries() {
    }

    private static <T> ResourceKey<Registry<T>> key(String path) {
        return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(path));
    }

    private static <T> ResourceKey<Registry<T>> data(String path, String valueClass) {
        VALUE_CLASSES.put(Identifier.withDefaultNamespace(path), valueClass);
        return key(path);
    }

    /**
     * Minecraft's Registries holds only keys; here data() also records a value class, and this
     * loads that class with initialisation so its static code runs before the registry is read. A
     * key with no recorded class passes null to Class.forName, and the resulting exception is
     * swallowed, as is any linkage error.
     */
    public static void initValueClass(Identifier registry) {
        try {
            Class.forName(VALUE_CLASSES.get(registry), true, Registries.class.getClassLoader());
        } catch (Exception | LinkageError e) {
            // no value class to initialise
        }
    }
}
