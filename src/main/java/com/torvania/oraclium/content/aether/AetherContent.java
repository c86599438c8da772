/*
 * Declares and registers the Aether wood set: a shared block set and wood type, a sapling tree
 * grower, thirteen blocks with a block item each, and two boat entity types with their items.
 * Every entry is a lazy supplier held by one of three deferred registers, so nothing is built
 * until register(modBus) attaches those registers to the mod event bus. The property helpers start
 * from a common wood base and give each block a registry id from its path, and that path must
 * equal the name the block is registered under. Some suppliers read other entries through get(),
 * so those entries must already be registered when the suppliers run.
 */
package com.torvania.oraclium.content.aether;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.UntintedParticleLeavesBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Blocks, items, wood type, tree grower and boats for the Aether wood set.
 *
 * <h3>Registration order</h3>
 * ENTITY_TYPES → BLOCKS → ITEMS, mirrored in {@link #register(IEventBus)}.
 */
public final class AetherContent {

    /**
     * Namespace for every register, registry key and identifier in this class, so block, item and
     * entity ids all come out as oraclium:<path>.
     */
    private static final String MODID = "oraclium";

    // ── Registers ──────────────────────────────────────────────────────────────

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(MODID);

    /**
     * Holds the thirteen block items and the two boat items; the boat item suppliers read entity
     * types from ENTITY_TYPES.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(MODID);

    /**
     * Built with the generic create because there is no dedicated entity-type helper like
     * createBlocks or createItems.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);

    // ── Block set type (shared properties for doors, trapdoors, pressure plates, buttons)

    /** Copies oak's behaviour and sounds, with the wood sound type. */
    public static final BlockSetType BLOCK_SET = BlockSetType.register(new BlockSetType(
            "aether",
            BlockSetType.OAK.canOpenByHand(),
            BlockSetType.OAK.canOpenByWindCharge(),
            BlockSetType.OAK.canButtonBeActivatedByArrows(),
            BlockSetType.OAK.pressurePlateSensitivity(),
            SoundType.WOOD,
            BlockSetType.OAK.doorClose(),
            BlockSetType.OAK.doorOpen(),
            BlockSetType.OAK.trapdoorClose(),
            BlockSetType.OAK.trapdoorOpen(),
            BlockSetType.OAK.pressurePlateClickOff(),
            BlockSetType.OAK.pressurePlateClickOn(),
            BlockSetType.OAK.buttonClickOff(),
            BlockSetType.OAK.buttonClickOn()));

    // ── Wood type ──────────────────────────────────────────────────────────────

    public static final WoodType WOOD_TYPE =
            WoodType.register(new WoodType("aether", BLOCK_SET,
                    SoundType.WOOD, SoundType.WOOD,
                    SoundEvents.FENCE_GATE_CLOSE, SoundEvents.FENCE_GATE_OPEN));

    // ── Tree growing ───────────────────────────────────────────────────────────

    /** Configured feature grown by the sapling. */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREE_CONFIGURED =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                    Identifier.fromNamespaceAndPath(MODID, "aether_tree"));

    /**
     * With a secondary chance of 0.0F the secondary options are never picked, and only the plain
     * tree slot is filled, so the sapling can only grow TREE_CONFIGURED. The grower holds just the
     * key; the feature is looked up by that key when growth happens.
     */
    public static final TreeGrower TREE_GROWER = new TreeGrower(
            "aether",
            0.0F,
            Optional.empty(),
            Optional.empty(),
            Optional.of(TREE_CONFIGURED),
            Optional.empty(),
            Optional.empty(),
            Optional.empty());

    // ── Blocks — Log & Wood ────────────────────────────────────────────────────

    public static final DeferredBlock<RotatedPillarBlock> LOG = BLOCKS.register(
            "aether_log",
            () -> new RotatedPillarBlock(logProps("aether_log")));

    /**
     * Uses the same helper values as LOG, so the log and the all-bark block differ only in their
     * registered name.
     */
    public static final DeferredBlock<RotatedPillarBlock> WOOD = BLOCKS.register(
            "aether_wood",
            () -> new RotatedPillarBlock(woodProps("aether_wood")));

    /**
     * Its default state is read by the STAIRS supplier, which is why it is declared before STAIRS.
     */
    public static final DeferredBlock<Block> PLANKS = BLOCKS.register(
            "aether_planks",
            () -> new Block(planksProps("aether_planks")));

    // ── Blocks — Leaves ────────────────────────────────────────────────────────

    /**
     * Leaves using the pale oak leaves particle.
     * {@code noOcclusion()} + predicates: spawnable by ocelots/parrots,
     * non-suffocating, not view-blocking, ignited by lava.
     */
    public static final DeferredBlock<UntintedParticleLeavesBlock> LEAVES = BLOCKS.register(
            "aether_leaves",
            () -> new UntintedParticleLeavesBlock(0.02F, ParticleTypes.PALE_OAK_LEAVES,
                    leavesProps("aether_leaves")));

    // ── Blocks — Sapling ───────────────────────────────────────────────────────

    public static final DeferredBlock<SaplingBlock> SAPLING = BLOCKS.register(
            "aether_sapling",
            () -> new SaplingBlock(TREE_GROWER, saplingProps("aether_sapling")));

    // ── Blocks — Shaped planks ─────────────────────────────────────────────────

    public static final DeferredBlock<StairBlock> STAIRS = BLOCKS.register(
            "aether_stairs",
            () -> new StairBlock(PLANKS.get().defaultBlockState(),
                    planksProps("aether_stairs")));

    /**
     * This and the other shaped pieces below all use planksProps, so they share hardness 2.0,
     * blast resistance 3.0 and the blue map colour.
     */
    public static final DeferredBlock<SlabBlock> SLAB = BLOCKS.register(
            "aether_slab",
            () -> new SlabBlock(planksProps("aether_slab")));

    /**
     * Fences and gates connect through vanilla block tags; nothing here adds this block to any
     * tag.
     */
    public static final DeferredBlock<FenceBlock> FENCE = BLOCKS.register(
            "aether_fence",
            () -> new FenceBlock(planksProps("aether_fence")));

    /**
     * Takes its open and close sounds from WOOD_TYPE, which in turn passes the fence gate sound
     * events given in its declaration.
     */
    public static final DeferredBlock<FenceGateBlock> FENCE_GATE = BLOCKS.register(
            "aether_fence_gate",
            () -> new FenceGateBlock(WOOD_TYPE, planksProps("aether_fence_gate")));

    /**
     * DESTROY makes a piston break the door instead of pushing it, and noOcclusion keeps the faces
     * of neighbouring blocks from being culled behind it.
     */
    public static final DeferredBlock<DoorBlock> DOOR = BLOCKS.register(
            "aether_door",
            () -> new DoorBlock(BLOCK_SET, planksProps("aether_door").noOcclusion().pushReaction(PushReaction.DESTROY)));

    /**
     * Blocks.never rejects every entity type, so no mob can spawn on top of this trapdoor;
     * noOcclusion keeps adjacent faces rendering.
     */
    public static final DeferredBlock<TrapDoorBlock> TRAPDOOR = BLOCKS.register(
            "aether_trapdoor",
            () -> new TrapDoorBlock(BLOCK_SET,
                    planksProps("aether_trapdoor").noOcclusion()
                            .isValidSpawn((state, level, pos, type) ->
                                    Blocks.never(state, level, pos, type))));

    /**
     * noCollision lets entities stand inside the plate's space, where the plate can detect them;
     * BLOCK_SET supplies its sensitivity and click sounds.
     */
    public static final DeferredBlock<PressurePlateBlock> PRESSURE_PLATE = BLOCKS.register(
            "aether_pressure_plate",
            () -> new PressurePlateBlock(BLOCK_SET, planksProps("aether_pressure_plate").noCollision()));

    /**
     * The 30 is how many ticks the button stays pressed: 30 ticks at 20 ticks per second is 1.5
     * seconds before it pops back out.
     */
    public static final DeferredBlock<ButtonBlock> BUTTON = BLOCKS.register(
            "aether_button",
            () -> new ButtonBlock(BLOCK_SET, 30, planksProps("aether_button").noCollision()));

    // ── Block items ────────────────────────────────────────────────────────────

    public static final DeferredItem<BlockItem> LOG_ITEM =
            ITEMS.registerSimpleBlockItem("aether_log", LOG);
    /**
     * Each block item reuses its block's registered name, so the item id and the block id match.
     * Each gets default item properties from registerSimpleBlockItem.
     */
    public static final DeferredItem<BlockItem> WOOD_ITEM =
            ITEMS.registerSimpleBlockItem("aether_wood", WOOD);
    public static final DeferredItem<BlockItem> PLANKS_ITEM =
            ITEMS.registerSimpleBlockItem("aether_planks", PLANKS);
    public static final DeferredItem<BlockItem> LEAVES_ITEM =
            ITEMS.registerSimpleBlockItem("aether_leaves", LEAVES);
    public static final DeferredItem<BlockItem> SAPLING_ITEM =
            ITEMS.registerSimpleBlockItem("aether_sapling", SAPLING);
    public static final DeferredItem<BlockItem> STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("aether_stairs", STAIRS);
    public static final DeferredItem<BlockItem> SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("aether_slab", SLAB);
    public static final DeferredItem<BlockItem> FENCE_ITEM =
            ITEMS.registerSimpleBlockItem("aether_fence", FENCE);
    public static final DeferredItem<BlockItem> FENCE_GATE_ITEM =
            ITEMS.registerSimpleBlockItem("aether_fence_gate", FENCE_GATE);
    public static final DeferredItem<BlockItem> DOOR_ITEM =
            ITEMS.registerSimpleBlockItem("aether_door", DOOR);
    public static final DeferredItem<BlockItem> TRAPDOOR_ITEM =
            ITEMS.registerSimpleBlockItem("aether_trapdoor", TRAPDOOR);
    public static final DeferredItem<BlockItem> PRESSURE_PLATE_ITEM =
            ITEMS.registerSimpleBlockItem("aether_pressure_plate", PRESSURE_PLATE);
    public static final DeferredItem<BlockItem> BUTTON_ITEM =
            ITEMS.registerSimpleBlockItem("aether_button", BUTTON);

    // ── Boats ──────────────────────────────────────────────────────────────────

    public static final DeferredHolder<EntityType<?>, EntityType<Boat>> BOAT_ENTITY =
            ENTITY_TYPES.register("aether_boat",
                    () -> EntityType.Builder.<Boat>of(
                                    (type, level) -> new Boat(type, level,
                                            () -> BuiltInRegistries.ITEM.getValue(
                                                    Identifier.fromNamespaceAndPath(MODID, "aether_boat"))),
                                    MobCategory.MISC)
                            .sized(1.375f, 0.5625f)
                            .eyeHeight(0.5625f)
                            .clientTrackingRange(10)
                            .updateInterval(3)
                            .build(ResourceKey.create(Registries.ENTITY_TYPE,
                                    Identifier.fromNamespaceAndPath(MODID, "aether_boat"))));

    /**
     * Same size as BOAT_ENTITY: 1.375 wide and 0.5625 tall, with the eye at the top edge, a
     * tracking range of 10, and position updates every 3 ticks. The drop item is found by name in
     * the item registry each time the supplier runs, so the path here must stay equal to
     * CHEST_BOAT_ITEM's name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChestBoat>> CHEST_BOAT_ENTITY =
            ENTITY_TYPES.register("aether_chest_boat",
                    () -> EntityType.Builder.<ChestBoat>of(
                                    (type, level) -> new ChestBoat(type, level,
                                            () -> BuiltInRegistries.ITEM.getValue(
                                                    Identifier.fromNamespaceAndPath(MODID, "aether_chest_boat"))),
                                    MobCategory.MISC)
                            .sized(1.375f, 0.5625f)
                            .eyeHeight(0.5625f)
                            .clientTrackingRange(10)
                            .updateInterval(3)
                            .build(ResourceKey.create(Registries.ENTITY_TYPE,
                                    Identifier.fromNamespaceAndPath(MODID, "aether_chest_boat"))));

    /**
     * The supplier calls BOAT_ENTITY.get(), so the entity type must be registered before items are
     * built. stacksTo(1) limits a stack to a single boat. The name must match the id that
     * BOAT_ENTITY's item supplier looks up.
     */
    public static final DeferredItem<BoatItem> BOAT_ITEM =
            ITEMS.register("aether_boat",
                    () -> new BoatItem(BOAT_ENTITY.get(),
                            itemProps("aether_boat").stacksTo(1)));

    /**
     * Pairs with CHEST_BOAT_ENTITY in the same way BOAT_ITEM pairs with BOAT_ENTITY, with the same
     * one-per-stack limit.
     */
    public static final DeferredItem<BoatItem> CHEST_BOAT_ITEM =
            ITEMS.register("aether_chest_boat",
                    () -> new BoatItem(CHEST_BOAT_ENTITY.get(),
                            itemProps("aether_chest_boat").stacksTo(1)));

    // ── Constructor ────────────────────────────────────────────────────────────

    private AetherContent() {}

    // ── Registration ───────────────────────────────────────────────────────────

    public static void register(IEventBus modBus) {
        // A register fills its registry only once it is attached to the bus; a register left out
        // keeps its holders unbound, and anything calling get() on them cannot resolve.
        ENTITY_TYPES.register(modBus);
        // Blocks go in before items because each registerSimpleBlockItem wraps a block holder that
        // must be bound when the item is built.
        BLOCKS.register(modBus);
        // Registered last because item suppliers read both blocks and entity types.
        ITEMS.register(modBus);
    }

    // ── Item properties helper ─────────────────────────────────────────────────

    private static Item.Properties itemProps(String name) {
        // Used only for the two boat items, since registerSimpleBlockItem sets ids for block items
        // itself. The id built from name must match the name passed to ITEMS.register.
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM,
                        Identifier.fromNamespaceAndPath(MODID, name)));
    }

    // ── Block property helpers ─────────────────────────────────────────────────

    /** Foundation for all Aether wood blocks. */
    private static BlockBehaviour.Properties woodBase(String path) {
        // strength(2.0f) sets both hardness and blast resistance to 2.0. No map colour is set
        // here, so each caller adds one.
        return BlockBehaviour.Properties.of()
                .setId(blockId(path))
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    /** Log — blue map colour. */
    private static BlockBehaviour.Properties logProps(String path) {
        // Logs keep the base values, so hardness and blast resistance are both 2.0.
        return woodBase(path).mapColor(MapColor.COLOR_BLUE);
    }

    /** All-sides bark block — same blue map colour. */
    private static BlockBehaviour.Properties woodProps(String path) {
        // Gives the same result as logProps, so WOOD and LOG end up with identical settings.
        return woodBase(path).mapColor(MapColor.COLOR_BLUE);
    }

    /** Planks and shaped planks — blue map colour, 3.0 blast resistance. */
    private static BlockBehaviour.Properties planksProps(String path) {
        // The second strength call replaces the base values: hardness stays 2.0 and blast
        // resistance rises from 2.0 to 3.0.
        return woodBase(path)
                .mapColor(MapColor.COLOR_BLUE)
                .strength(2.0f, 3.0f);
    }

    /** Leaves — properties for {@link UntintedParticleLeavesBlock}. */
    private static BlockBehaviour.Properties leavesProps(String path) {
        // Does not start from woodBase, so leaves get none of its bass instrument, 2.0 strength or
        // wood sound. randomTicks lets the leaves block update on random ticks, and DESTROY makes
        // pistons break the block instead of moving it.
        return BlockBehaviour.Properties.of()
                .setId(blockId(path))
                .mapColor(MapColor.COLOR_BLUE)
                .strength(0.2f)
                .randomTicks()
                .sound(SoundType.CHERRY_LEAVES)
                .noOcclusion()
                .isValidSpawn((state, level, pos, type) ->
                        Blocks.ocelotOrParrot(state, level, pos, type))
                .isSuffocating((state, level, pos) -> false)
                .isViewBlocking((state, level, pos) -> false)
                .ignitedByLava()
                .pushReaction(PushReaction.DESTROY);
    }

    /** Sapling — no collision, instant break, destroyed when pushed. */
    private static BlockBehaviour.Properties saplingProps(String path) {
        // randomTicks is what lets the sapling try to grow through TREE_GROWER, and instabreak
        // gives it zero hardness so it breaks at once.
        return BlockBehaviour.Properties.of()
                .setId(blockId(path))
                .mapColor(MapColor.COLOR_BLUE)
                .noCollision()
                .randomTicks()
                .instabreak()
                .sound(SoundType.CHERRY_SAPLING)
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Every block helper passes its path through here; the path must equal the name given to
     * BLOCKS.register, as with "aether_log" for LOG.
     */
    private static ResourceKey<Block> blockId(String path) {
        // Uses the block registry key, which keeps block ids separate from the item and entity
        // keys built elsewhere in this class with the same paths.
        return ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath(MODID, path));
    }
}
