// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = block(Blocks.AIR);
    public static final Item STONE = block(Blocks.STONE);
    public static final Item GRANITE = block(Blocks.GRANITE);
    public static final Item DIORITE = block(Blocks.DIORITE);
    public static final Item ANDESITE = block(Blocks.ANDESITE);
    public static final Item DEEPSLATE = block(Blocks.DEEPSLATE);
    public static final Item DIRT = block(Blocks.DIRT);
    public static final Item IRON_ORE = block(Blocks.IRON_ORE);
    public static final Item BIRCH_LEAVES = block(Blocks.BIRCH_LEAVES);
    public static final Item GLASS = block(Blocks.GLASS);
    public static final Item SHORT_GRASS = block(Blocks.SHORT_GRASS);
    public static final Item FARMLAND = block(Blocks.FARMLAND);
    public static final Item OBSIDIAN = block(Blocks.OBSIDIAN);
    public static final Item TNT = block(Blocks.TNT);
    public static final Item IRON_BLOCK = block(Blocks.IRON_BLOCK);
    public static final Item DIAMOND_BLOCK = block(Blocks.DIAMOND_BLOCK);
    public static final Item NETHERITE_BLOCK = block(Blocks.NETHERITE_BLOCK);
    public static final Item ANCIENT_DEBRIS = block(Blocks.ANCIENT_DEBRIS);
    public static final Item WHEAT_SEEDS = register("wheat_seeds", p -> new BlockItem(Blocks.WHEAT, p), new Item.Properties());
    public static final Item RAW_IRON = register("raw_iron", Item::new, new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
    public static final Item EMERALD = register("emerald", Item::new, new Item.Properties());
    public static final Item IRON_PICKAXE = register("iron_pickaxe", Item::new, new Item.Properties().pickaxe(ToolMaterial.IRON, 1.0f, -2.8f));
    public static final Item IRON_AXE = register("iron_axe", p -> new AxeItem(ToolMaterial.IRON, 6.0f, -3.1f, p), new Item.Properties());
    /**
     * Built as a plain Item with durability, unlike the game's ShearsItem, which also carries a
     * tool component for mining speed.
     */
    public static final Item SHEARS = register("shears", Item::new, new Item.Properties().durability(238));
    /**
     * A plain Item here, unlike the game's FlintAndSteelItem, which lights fires when used on
     * blocks.
     */
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", Item::new, new Item.Properties().durability(64));
    /**
     * A plain Item here, unlike the game's PotionItem, which also has default potion contents.
     */
    public static final Item POTION = register("potion", Item::new, new Item.Properties().stacksTo(1));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", Item::new, new Item.Properties().stacksTo(1));

    private Items() {
    }

    private static Item block(Block block) {
        return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), p -> new BlockItem(block, p), new Item.Properties());
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
