/*
 * Declares the pine wood family: logs, planks, leaves, sapling, derived building blocks, their
 * block items, and boat and chest-boat entities with their items. All of these go through three
 * NeoForge deferred registers. Their constructors sit in suppliers that run only after register
 * attaches the registers to the mod event bus. The block-set type, wood type and tree grower are
 * instead created when the class loads, in field order. Some suppliers read other holders: the
 * stairs read the planks' state and the boat items read their entity types. The boat entities find
 * their drop item by id at use time, so entity and item can refer to each other without a
 * construction cycle.
 */
package com.torvania.oraclium.content.pine;

import java.util.Optional;

import net.minecraft.core.particles.ColorParticleOption;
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

public final class PineContent {
    /**
     * Namespace for every id built here and for all three registers, so a name such as pine_log
     * becomes oraclium:pine_log.
     */
    private static final String MODID = "oraclium";

    /**
     * These registers only collect suppliers; no block, item or entity type is constructed until
     * register() wires them to the mod bus and the registry events fire.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);

    // ------------------------------------------------------------------------
    // Wood family (BlockSetType reuses Oak's behaviour and sounds)
    // ------------------------------------------------------------------------
    public static final BlockSetType BLOCK_SET = BlockSetType.register(new BlockSetType(
            "pine",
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
            BlockSetType.OAK.buttonClickOn()
    ));
    /**
     * Like BLOCK_SET above it, this is created and registered at class load rather than deferred,
     * and it must follow BLOCK_SET, which it embeds. BLOCK_SET copies every Oak flag and sound, so
     * pine doors, trapdoors, plates and buttons open, trigger and sound like Oak's. The fence gate
     * below takes its open and close sounds from this wood type.
     */
    public static final WoodType WOOD_TYPE = WoodType.register(new WoodType(
            "pine",
            BLOCK_SET,
            SoundType.WOOD,
            SoundType.WOOD,
            SoundEvents.FENCE_GATE_CLOSE,
            SoundEvents.FENCE_GATE_OPEN
    ));

    // ------------------------------------------------------------------------
    // Tree features
    // ------------------------------------------------------------------------
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREE_CONFIGURED = ResourceKey.create(
            Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath(MODID, "tall_pine_tree"));

    /**
     * Both feature keys must stay declared above TREE_GROWER: static fields initialise in textual
     * order, and Optional.of would throw NullPointerException on a key that is still null. The
     * grower's 0.2 chance only picks between primary and secondary features. Every secondary and
     * flower slot is empty, so growth always uses one of the two keys here, identified by the
     * grower name oraclium_pine.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEGA_TREE_CONFIGURED = ResourceKey.create(
            Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath(MODID, "mega_pine_tree"));

    // A 2x2 of saplings grows the mega pine, a single sapling the tall pine.
    public static final TreeGrower TREE_GROWER = new TreeGrower(
            MODID + "_pine",
            0.2f,
            Optional.of(MEGA_TREE_CONFIGURED),
            Optional.empty(),
            Optional.of(TREE_CONFIGURED),
            Optional.empty(),
            Optional.empty(),
            Optional.empty()
    );

    // ------------------------------------------------------------------------
    // Block properties
    // ------------------------------------------------------------------------
    private static BlockBehaviour.Properties woodish(String path, MapColor color) {
        // strength(2.0f) sets hardness and blast resistance both to 2.0, whereas planksProps
        // raises resistance to 3.0. The path must be the name the block is registered under,
        // because setId gives the block its own key.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, path)))
                .mapColor(color)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    private static BlockBehaviour.Properties planksProps(String path) {
        // Shared by the planks and every derived block below, so each starts with hardness 2.0,
        // resistance 3.0 and PODZOL map colour. Callers then chain their own extras such as
        // noOcclusion or noCollision.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, path)))
                .mapColor(MapColor.PODZOL)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f, 3.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    private static BlockBehaviour.Properties leavesProps() {
        // randomTicks lets the leaves run their decay checks. noOcclusion and the false
        // suffocation and view-blocking predicates let players see through the leaves and stay
        // unharmed inside them. Only ocelots and parrots may spawn on them, and
        // PushReaction.DESTROY makes a piston break the block rather than move it.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "pine_leaves")))
                .mapColor(MapColor.COLOR_GREEN)
                .strength(0.2f)
                .randomTicks()
                .sound(SoundType.GRASS)
                .noOcclusion()
                .isValidSpawn((s, go, p, t) -> Blocks.ocelotOrParrot(s, go, p, t))
                .isSuffocating((s, go, p) -> false)
                .isViewBlocking((s, go, p) -> false)
                .ignitedByLava()
                .pushReaction(PushReaction.DESTROY);
    }

    private static BlockBehaviour.Properties saplingProps() {
        // noCollision lets entities pass through and instabreak removes it in one hit. randomTicks
        // gives SaplingBlock its chances to advance growth through the tree grower.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "pine_sapling")))
                .mapColor(MapColor.COLOR_GREEN)
                .noCollision()
                .randomTicks()
                .instabreak()
                .sound(SoundType.GRASS)
                .pushReaction(PushReaction.DESTROY);
    }

    // ------------------------------------------------------------------------
    // Wood blocks
    // ------------------------------------------------------------------------
    public static final DeferredBlock<RotatedPillarBlock> LOG =
            BLOCKS.register("pine_log", () -> new RotatedPillarBlock(woodish("pine_log", MapColor.PODZOL)));
    /**
     * The bark-covered log and wood use PODZOL as map colour, while the stripped pair uses WOOD.
     * As RotatedPillarBlock, all four keep the axis they were placed along.
     */
    public static final DeferredBlock<RotatedPillarBlock> WOOD =
            BLOCKS.register("pine_wood", () -> new RotatedPillarBlock(woodish("pine_wood", MapColor.PODZOL)));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_LOG =
            BLOCKS.register("stripped_pine_log", () -> new RotatedPillarBlock(woodish("stripped_pine_log", MapColor.WOOD)));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_WOOD =
            BLOCKS.register("stripped_pine_wood", () -> new RotatedPillarBlock(woodish("stripped_pine_wood", MapColor.WOOD)));

    // ------------------------------------------------------------------------
    // Planks
    // ------------------------------------------------------------------------
    public static final DeferredBlock<Block> PLANKS =
            BLOCKS.register("pine_planks", () -> new Block(planksProps("pine_planks")));

    // ------------------------------------------------------------------------
    // Leaves / sapling
    // ------------------------------------------------------------------------
    public static final DeferredBlock<UntintedParticleLeavesBlock> LEAVES =
            BLOCKS.register("pine_leaves", () -> new UntintedParticleLeavesBlock(0.01F, ColorParticleOption.create(ParticleTypes.TINTED_LEAVES, 0xFF4F7A38), leavesProps()));

    /**
     * Takes TREE_GROWER directly; since the grower is a static field built at class load, it
     * already exists whenever this deferred supplier runs.
     */
    public static final DeferredBlock<SaplingBlock> SAPLING =
            BLOCKS.register("pine_sapling", () -> new SaplingBlock(TREE_GROWER, saplingProps()));

    // ------------------------------------------------------------------------
    // Derived blocks
    // ------------------------------------------------------------------------
    public static final DeferredBlock<StairBlock> STAIRS =
            BLOCKS.register("pine_stairs", () -> new StairBlock(PLANKS.get().defaultBlockState(), planksProps("pine_stairs")));

    /**
     * The slab, fence and stairs reuse planksProps with only their id changed. The stairs also
     * copy the default state of PLANKS, so PLANKS must exist when their supplier runs, which its
     * earlier place in BLOCKS provides.
     */
    public static final DeferredBlock<SlabBlock> SLAB =
            BLOCKS.register("pine_slab", () -> new SlabBlock(planksProps("pine_slab")));

    public static final DeferredBlock<FenceBlock> FENCE =
            BLOCKS.register("pine_fence", () -> new FenceBlock(planksProps("pine_fence")));

    /**
     * Open and close sounds come from WOOD_TYPE rather than straight from BLOCK_SET.
     */
    public static final DeferredBlock<FenceGateBlock> FENCE_GATE =
            BLOCKS.register("pine_fence_gate", () -> new FenceGateBlock(WOOD_TYPE, planksProps("pine_fence_gate")));

    /**
     * noOcclusion stops the thin door model from hiding neighbouring faces, and
     * PushReaction.DESTROY breaks the door when a piston pushes it.
     */
    public static final DeferredBlock<DoorBlock> DOOR =
            BLOCKS.register("pine_door", () -> new DoorBlock(BLOCK_SET, planksProps("pine_door").noOcclusion().pushReaction(PushReaction.DESTROY)));

    /**
     * Blocks.never forbids mob spawning on the trapdoor; opening and closing use BLOCK_SET's
     * Oak-copied rules and sounds.
     */
    public static final DeferredBlock<TrapDoorBlock> TRAPDOOR =
            BLOCKS.register("pine_trapdoor", () -> new TrapDoorBlock(BLOCK_SET,
                    planksProps("pine_trapdoor").noOcclusion()
                            .isValidSpawn((s, go, p, t) -> Blocks.never(s, go, p, t))));

    /**
     * noCollision lets entities occupy the plate's space so it can sense them. BLOCK_SET sets
     * which entities count and supplies the click sounds.
     */
    public static final DeferredBlock<PressurePlateBlock> PRESSURE_PLATE =
            BLOCKS.register("pine_pressure_plate", () -> new PressurePlateBlock(BLOCK_SET,
                    planksProps("pine_pressure_plate").noCollision()));

    /**
     * 30 is how many ticks the button stays pressed, 1.5 seconds at 20 ticks per second. The flag
     * copied into BLOCK_SET lets arrows press it the way they press Oak buttons.
     */
    public static final DeferredBlock<ButtonBlock> BUTTON =
            BLOCKS.register("pine_button", () -> new ButtonBlock(BLOCK_SET, 30, planksProps("pine_button").noCollision()));

    // ------------------------------------------------------------------------
    // Block items
    // ------------------------------------------------------------------------
    private static Item.Properties itemProps(String name) {
        // In this class only the boat items call this; the block items get their properties from
        // registerSimpleBlockItem.
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, name)));
    }

    /**
     * Each block item is registered under the same name as its block, so block and item share one
     * id.
     */
    public static final DeferredItem<BlockItem> LOG_ITEM =
            ITEMS.registerSimpleBlockItem("pine_log", LOG);
    public static final DeferredItem<BlockItem> WOOD_ITEM =
            ITEMS.registerSimpleBlockItem("pine_wood", WOOD);
    public static final DeferredItem<BlockItem> STRIPPED_LOG_ITEM =
            ITEMS.registerSimpleBlockItem("stripped_pine_log", STRIPPED_LOG);
    public static final DeferredItem<BlockItem> STRIPPED_WOOD_ITEM =
            ITEMS.registerSimpleBlockItem("stripped_pine_wood", STRIPPED_WOOD);
    public static final DeferredItem<BlockItem> PLANKS_ITEM =
            ITEMS.registerSimpleBlockItem("pine_planks", PLANKS);
    public static final DeferredItem<BlockItem> LEAVES_ITEM =
            ITEMS.registerSimpleBlockItem("pine_leaves", LEAVES);
    public static final DeferredItem<BlockItem> SAPLING_ITEM =
            ITEMS.registerSimpleBlockItem("pine_sapling", SAPLING);
    public static final DeferredItem<BlockItem> STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("pine_stairs", STAIRS);
    public static final DeferredItem<BlockItem> SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("pine_slab", SLAB);
    public static final DeferredItem<BlockItem> FENCE_ITEM =
            ITEMS.registerSimpleBlockItem("pine_fence", FENCE);
    public static final DeferredItem<BlockItem> FENCE_GATE_ITEM =
            ITEMS.registerSimpleBlockItem("pine_fence_gate", FENCE_GATE);
    public static final DeferredItem<BlockItem> DOOR_ITEM =
            ITEMS.registerSimpleBlockItem("pine_door", DOOR);
    public static final DeferredItem<BlockItem> TRAPDOOR_ITEM =
            ITEMS.registerSimpleBlockItem("pine_trapdoor", TRAPDOOR);
    public static final DeferredItem<BlockItem> PRESSURE_PLATE_ITEM =
            ITEMS.registerSimpleBlockItem("pine_pressure_plate", PRESSURE_PLATE);
    public static final DeferredItem<BlockItem> BUTTON_ITEM =
            ITEMS.registerSimpleBlockItem("pine_button", BUTTON);

    // ------------------------------------------------------------------------
    // Boats and chest boats
    // ------------------------------------------------------------------------
    public static final DeferredHolder<EntityType<?>, EntityType<Boat>> BOAT_ENTITY =
            ENTITY_TYPES.register("pine_boat", () -> EntityType.Builder.of((type, level) -> new Boat(type, level,
                            () -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(MODID, "pine_boat"))), MobCategory.MISC)
                    .sized(1.375F, 0.5625F)
                    .eyeHeight(0.5625F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MODID, "pine_boat"))));

    /**
     * As with BOAT_ENTITY, the drop item is looked up by id in the item registry only when a boat
     * asks for it, not taken from CHEST_BOAT_ITEM. That item's supplier calls
     * CHEST_BOAT_ENTITY.get(), so the lazy lookup keeps the two from needing each other while
     * being built. The id must equal the name CHEST_BOAT_ITEM is registered under. The hitbox is
     * 1.375 wide and 0.5625 tall; clients track it within 10 chunks, with updates every 3 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChestBoat>> CHEST_BOAT_ENTITY =
            ENTITY_TYPES.register("pine_chest_boat", () -> EntityType.Builder.of((type, level) -> new ChestBoat(type, level,
                            () -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(MODID, "pine_chest_boat"))), MobCategory.MISC)
                    .sized(1.375F, 0.5625F)
                    .eyeHeight(0.5625F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MODID, "pine_chest_boat"))));

    /**
     * Resolves BOAT_ENTITY when this supplier runs, so the entity type must already be registered
     * by then; stacksTo(1) keeps boats from stacking.
     */
    public static final DeferredItem<BoatItem> BOAT_ITEM =
            ITEMS.register("pine_boat", () -> new BoatItem(BOAT_ENTITY.get(), itemProps("pine_boat").stacksTo(1)));
    /**
     * Same pattern as BOAT_ITEM, resolving CHEST_BOAT_ENTITY when the item is created.
     */
    public static final DeferredItem<BoatItem> CHEST_BOAT_ITEM =
            ITEMS.register("pine_chest_boat", () -> new BoatItem(CHEST_BOAT_ENTITY.get(), itemProps("pine_chest_boat").stacksTo(1)));

    /**
     * Only static registrations live here, so the class is never instantiated.
     */
    private PineContent() {
    }

    /**
     * Must run once, during mod construction, with the mod event bus. Until the registry events
     * fire afterwards, get() on any holder in this class has nothing to return.
     */
    public static void register(IEventBus modBus) {
        ENTITY_TYPES.register(modBus);
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
    }
}
