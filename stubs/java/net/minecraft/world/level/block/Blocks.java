// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Only these blocks exist in this stub; Minecraft's class registers every vanilla block.
 */
public final class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().replaceable().noCollision());
    public static final Block STONE = register("stone", Block::new, stone());
    public static final Block GRANITE = register("granite", Block::new, stone());
    public static final Block DIORITE = register("diorite", Block::new, stone());
    public static final Block ANDESITE = register("andesite", Block::new, stone());
    public static final Block PODZOL = register("podzol", Block::new, Properties.of().mapColor(MapColor.PODZOL).strength(0.5f).sound(SoundType.GRASS));
    public static final Block MOSS_BLOCK = register("moss_block", Block::new, Properties.of().mapColor(MapColor.COLOR_GREEN).strength(0.1f).sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY));
    public static final Block DIRT = register("dirt", Block::new, Properties.of().mapColor(MapColor.DIRT).strength(0.5f).sound(SoundType.GRAVEL));
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), Properties.of().mapColor(MapColor.WATER).replaceable().noCollision().strength(100.0f).pushReaction(PushReaction.DESTROY));
    public static final Block IRON_ORE = register("iron_ore", Block::new, stone().strength(3.0f, 3.0f));
    public static final Block BIRCH_LEAVES = register("birch_leaves", p -> new LeavesBlock(0.01f, p), Properties.of().mapColor(MapColor.PLANT).strength(0.2f).randomTicks().sound(SoundType.GRASS).noOcclusion().ignitedByLava().pushReaction(PushReaction.DESTROY));
    public static final Block GLASS = register("glass", Block::new, Properties.of().strength(0.3f).sound(SoundType.GLASS).noOcclusion());
    public static final Block SHORT_GRASS = register("short_grass", Block::new, Properties.of().mapColor(MapColor.PLANT).replaceable().noCollision().instabreak().sound(SoundType.GRASS).ignitedByLava().pushReaction(PushReaction.DESTROY));
    public static final Block WHEAT = register("wheat", CropBlock::new, Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.DESTROY));
    public static final Block FARMLAND = register("farmland", FarmBlock::new, Properties.of().mapColor(MapColor.DIRT).randomTicks().strength(0.6f).sound(SoundType.GRAVEL));
    public static final Block CRAFTING_TABLE = register("crafting_table", Block::new, wood().strength(2.5f));
    public static final Block OBSIDIAN = register("obsidian", Block::new, stone().mapColor(MapColor.COLOR_BLACK).strength(50.0f, 1200.0f));
    public static final Block FIRE = register("fire", FireBlock::new, Properties.of().mapColor(MapColor.FIRE).replaceable().noCollision().instabreak().lightLevel(state -> 15).pushReaction(PushReaction.DESTROY));
    public static final Block TNT = register("tnt", TntBlock::new, Properties.of().mapColor(MapColor.FIRE).instabreak().sound(SoundType.GRASS).ignitedByLava());
    public static final Block IRON_BLOCK = register("iron_block", Block::new, stone().mapColor(MapColor.METAL).strength(5.0f, 6.0f).sound(SoundType.METAL));
    public static final Block DIAMOND_BLOCK = register("diamond_block", Block::new, stone().mapColor(MapColor.DIAMOND).strength(5.0f, 6.0f).sound(SoundType.METAL));
    public static final Block NETHERITE_BLOCK = register("netherite_block", Block::new, stone().mapColor(MapColor.COLOR_BLACK).strength(50.0f, 1200.0f).sound(SoundType.NETHERITE_BLOCK));
    public static final Block ANCIENT_DEBRIS = register("ancient_debris", Block::new, stone().mapColor(MapColor.COLOR_BLACK).strength(30.0f, 1200.0f).sound(SoundType.ANCIENT_DEBRIS));
    public static final Block DEEPSLATE = register("deepslate", RotatedPillarBlock::new, stone().mapColor(MapColor.DEEPSLATE).strength(3.0f, 6.0f).sound(SoundType.DEEPSLATE));

    private Blocks() {
    }

    private static Properties stone() {
        return Properties.of().mapColor(MapColor.STONE).requiresCorrectToolForDrops().strength(1.5f, 6.0f);
    }

    private static Properties wood() {
        return Properties.of().mapColor(MapColor.WOOD).strength(2.0f).sound(SoundType.WOOD).ignitedByLava();
    }

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    public static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
        return false;
    }

    public static boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        return id != null && (id.equals(Identifier.withDefaultNamespace("ocelot")) || id.equals(Identifier.withDefaultNamespace("parrot")));
    }
}
