/*
 * Declares the sapphire geode blocks and items as deferred registry entries under one namespace.
 * Block properties are built by small helpers that stamp each block's registry key through setId.
 * The bud helper copies the cluster's properties, so the cluster has to be created before the
 * buds. Nothing exists until register hands both deferred registers to the mod event bus. After
 * that the game runs the suppliers and BuddingSapphireBlock can fetch the bud and cluster blocks.
 */
package com.torvania.oraclium.content.sapphire;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the Sapphire Geode block + item line, mirroring the vanilla
 * Amethyst Geode set: sapphire block, budding sapphire, cluster,
 * large/medium/small buds, and a sapphire shard item.
 */
public final class SapphireGeodeContent {
    /**
     * Namespace for every block, item and feature key built in this class, so all of them share
     * one prefix.
     */
    private static final String MODID = "oraclium";

    /**
     * Holds only static registry entries and is never instantiated.
     */
    private SapphireGeodeContent() {}

    /**
     * The block and item registers only queue suppliers. The objects are built later, when the
     * registers are attached to the event bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /** Key of the configured sapphire geode feature. */
    @SuppressWarnings("unused")
    public static final ResourceKey<ConfiguredFeature<?, ?>> GEODE_CONFIGURED =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                    Identifier.fromNamespaceAndPath(MODID, "sapphire_geode"));

    // ──────────────────────────────────────────────────────────────────
    //  Blocks
    // ──────────────────────────────────────────────────────────────────

    public static final DeferredBlock<Block> SAPPHIRE_BLOCK = BLOCKS.register("sapphire_block",
            () -> new AmethystBlock(sapphireProps("sapphire_block")));

    /**
     * randomTicks() is what makes the game call BuddingSapphireBlock.randomTick. Without it this
     * block would never grow anything.
     */
    public static final DeferredBlock<Block> BUDDING_SAPPHIRE = BLOCKS.register("budding_sapphire",
            () -> new BuddingSapphireBlock(sapphireProps("budding_sapphire").randomTicks()));

    /**
     * The cluster is registered before the three buds because budProps calls
     * SAPPHIRE_CLUSTER.get(). Suppliers run in registration order, so moving this entry below the
     * buds would make that get() fail.
     */
    public static final DeferredBlock<Block> SAPPHIRE_CLUSTER = BLOCKS.register("sapphire_cluster",
            () -> new AmethystClusterBlock(7.0F, 10.0F,
                    clusterProps("sapphire_cluster", SoundType.AMETHYST_CLUSTER)));

    /**
     * Light rises with each stage, from 1 for the small bud through 2 and 4 up to the cluster. The
     * cluster itself has no light set, so a copy of it carries no light of its own.
     */
    public static final DeferredBlock<Block> LARGE_SAPPHIRE_BUD = BLOCKS.register("large_sapphire_bud",
            () -> new AmethystClusterBlock(5.0F, 10.0F,
                    budProps("large_sapphire_bud", SoundType.LARGE_AMETHYST_BUD, /*light*/ 4)));

    /**
     * Middle stage; BuddingSapphireBlock swaps this in for a matching small bud.
     */
    public static final DeferredBlock<Block> MEDIUM_SAPPHIRE_BUD = BLOCKS.register("medium_sapphire_bud",
            () -> new AmethystClusterBlock(4.0F, 10.0F,
                    budProps("medium_sapphire_bud", SoundType.MEDIUM_AMETHYST_BUD, /*light*/ 2)));

    /**
     * First stage, placed into open space next to budding sapphire.
     */
    public static final DeferredBlock<Block> SMALL_SAPPHIRE_BUD = BLOCKS.register("small_sapphire_bud",
            () -> new AmethystClusterBlock(3.0F, 8.0F,
                    budProps("small_sapphire_bud", SoundType.SMALL_AMETHYST_BUD, /*light*/ 1)));

    // ──────────────────────────────────────────────────────────────────
    //  Items + BlockItems
    // ──────────────────────────────────────────────────────────────────

    public static final DeferredItem<Item> SAPPHIRE_SHARD = ITEMS.registerSimpleItem(
            "sapphire_shard",
            new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath(MODID, "sapphire_shard"))));

    /**
     * Each block item reuses its block's name and deferred holder, so the item id matches the
     * block id.
     */
    public static final DeferredItem<BlockItem> SAPPHIRE_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("sapphire_block", SAPPHIRE_BLOCK);
    public static final DeferredItem<BlockItem> BUDDING_SAPPHIRE_ITEM =
            ITEMS.registerSimpleBlockItem("budding_sapphire", BUDDING_SAPPHIRE);
    public static final DeferredItem<BlockItem> SAPPHIRE_CLUSTER_ITEM =
            ITEMS.registerSimpleBlockItem("sapphire_cluster", SAPPHIRE_CLUSTER);
    public static final DeferredItem<BlockItem> LARGE_SAPPHIRE_BUD_ITEM =
            ITEMS.registerSimpleBlockItem("large_sapphire_bud", LARGE_SAPPHIRE_BUD);
    public static final DeferredItem<BlockItem> MEDIUM_SAPPHIRE_BUD_ITEM =
            ITEMS.registerSimpleBlockItem("medium_sapphire_bud", MEDIUM_SAPPHIRE_BUD);
    public static final DeferredItem<BlockItem> SMALL_SAPPHIRE_BUD_ITEM =
            ITEMS.registerSimpleBlockItem("small_sapphire_bud", SMALL_SAPPHIRE_BUD);

    /** Wire registries into the mod bus. */
    public static void register(IEventBus modBus) {
        // Both registers must be attached before the bus fires its registry events. Called any
        // later, none of the entries above are created.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
    }

    // ──────────────────────────────────────────────────────────────────
    //  Helpers — each block's properties carry its registry key via
    //  .setId().
    // ──────────────────────────────────────────────────────────────────

    private static BlockBehaviour.Properties sapphireProps(String path) {
        // Base properties for the full sapphire and budding blocks.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_LIGHT_BLUE)
                .strength(1.5F)
                .sound(SoundType.AMETHYST)
                .requiresCorrectToolForDrops()
                .setId(blockId(path));
    }

    /**
     * noOcclusion keeps the cluster from hiding the faces of the blocks behind it, since it does
     * not fill its cube.
     */
    private static BlockBehaviour.Properties clusterProps(String path, SoundType sound) {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_LIGHT_BLUE)
                .strength(1.5F)
                .sound(sound)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .setId(blockId(path));
    }

    /**
     * Starts from a legacy copy of the cluster's properties and overrides only sound, light and
     * id. The lambda ignores the state, so every state of a bud gives off the same light. The copy
     * needs SAPPHIRE_CLUSTER to exist already, so call this only from a supplier that runs after
     * the cluster's.
     */
    private static BlockBehaviour.Properties budProps(String path, SoundType sound, int light) {
        return BlockBehaviour.Properties.ofLegacyCopy(SAPPHIRE_CLUSTER.get())
                .sound(sound)
                .lightLevel(state -> light)
                .setId(blockId(path));
    }

    /**
     * Builds a block registry key in this namespace; setId needs a key that matches the name the
     * block is registered under.
     */
    private static ResourceKey<Block> blockId(String path) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, path));
    }
}
