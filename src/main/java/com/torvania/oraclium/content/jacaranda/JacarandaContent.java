/*
 * Declares a full jacaranda wood set for the oraclium namespace: logs, wood, planks, leaves,
 * sapling, the usual plank-based building blocks, a boat and a chest boat, plus their block items
 * and entity types. Shared behaviour values (BLOCK_SET, WOOD_TYPE, TREE_GROWER) are built eagerly
 * when the class loads. Blocks, items and entities are only queued as suppliers in three
 * DeferredRegisters and created later when the registries fire. The one call the rest of the mod
 * must make is register with the mod event bus, which attaches all three registers.
 */
package com.torvania.oraclium.content.jacaranda;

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
 * Static-only holder; every field is read through the class, and a supplier may read an earlier
 * field, so the fields' order in the text matters.
 */
public final class JacarandaContent {

    /**
     * Namespace for every registry entry and for every id passed to setId below; the two must
     * agree with the registered names.
     */
    private static final String MODID = "oraclium";

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);

    /**
     * Copies every open, activation and sound setting from the oak set except the name and the
     * block sound. It is registered directly when the class loads rather than through a
     * DeferredRegister.
     */
    public static final BlockSetType BLOCK_SET = BlockSetType.register(new BlockSetType(
            "jacaranda",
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

    /**
     * Static fields initialise in textual order, so BLOCK_SET must stay above this line or the
     * wood type would receive null.
     */
    public static final WoodType WOOD_TYPE = WoodType.register(new WoodType(
            "jacaranda",
            BLOCK_SET,
            SoundType.WOOD,
            SoundType.WOOD,
            SoundEvents.FENCE_GATE_CLOSE,
            SoundEvents.FENCE_GATE_OPEN));

    /**
     * Only a key is built here; the tree's features are looked up by this id in the
     * configured-feature registry when a sapling grows.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREE_CONFIGURED =
            ResourceKey.create(
                    Registries.CONFIGURED_FEATURE,
                    Identifier.fromNamespaceAndPath(MODID, "jacaranda_tree"));

    /**
     * Of the six feature slots only the regular-tree slot is filled, so there is no two-by-two or
     * flower-based variant. A secondary chance of 0.0 means no secondary tree is ever picked.
     */
    public static final TreeGrower TREE_GROWER = new TreeGrower(
            "jacaranda",
            0.0f,
            Optional.empty(),
            Optional.empty(),
            Optional.of(TREE_CONFIGURED),
            Optional.empty(),
            Optional.empty(),
            Optional.empty());

    /**
     * The id is fixed to jacaranda_log and must match the name used when LOG is registered.
     * strength(2.0f) sets both hardness and blast resistance to 2.
     */
    private static BlockBehaviour.Properties logProps() {
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "jacaranda_log")))
                .mapColor(MapColor.COLOR_PURPLE)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    /**
     * Same settings as logProps, but the id comes from the caller, who must pass the name the
     * block is registered under.
     */
    private static BlockBehaviour.Properties woodProps(String path) {
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, path)))
                .mapColor(MapColor.COLOR_PURPLE)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    /**
     * strength(2.0f, 3.0f) gives hardness 2 but blast resistance 3, unlike logs and wood, where
     * both are 2. Every plank-derived block reuses this and may chain extra settings onto the
     * returned builder.
     */
    private static BlockBehaviour.Properties planksProps(String path) {
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, path)))
                .mapColor(MapColor.COLOR_PURPLE)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0f, 3.0f)
                .sound(SoundType.WOOD)
                .ignitedByLava();
    }

    /**
     * Random ticks let the leaves run their per-tick checks. The spawn rule admits only ocelots
     * and parrots. Neither suffocating nor view-blocking, so entities inside them are not treated
     * as stuck, and pistons break them instead of pushing.
     */
    private static BlockBehaviour.Properties leavesProps() {
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(
                        Registries.BLOCK,
                        Identifier.fromNamespaceAndPath(MODID, "jacaranda_leaves")))
                .mapColor(MapColor.COLOR_PURPLE)
                .strength(0.2f)
                .randomTicks()
                .sound(SoundType.CHERRY_LEAVES)
                .noOcclusion()
                .isValidSpawn((state, level, pos, entityType) -> Blocks.ocelotOrParrot(state, level, pos, entityType))
                .isSuffocating((state, level, pos) -> false)
                .isViewBlocking((state, level, pos) -> false)
                .ignitedByLava()
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Random ticks drive the sapling's growth through TREE_GROWER. There is no collision, it
     * breaks instantly, and pistons destroy it.
     */
    private static BlockBehaviour.Properties saplingProps() {
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(
                        Registries.BLOCK,
                        Identifier.fromNamespaceAndPath(MODID, "jacaranda_sapling")))
                .mapColor(MapColor.COLOR_PURPLE)
                .noCollision()
                .randomTicks()
                .instabreak()
                .sound(SoundType.CHERRY_SAPLING)
                .pushReaction(PushReaction.DESTROY);
    }

    public static final DeferredBlock<RotatedPillarBlock> LOG = BLOCKS.register("jacaranda_log",
            () -> new RotatedPillarBlock(logProps()));

    public static final DeferredBlock<RotatedPillarBlock> WOOD = BLOCKS.register("jacaranda_wood",
            () -> new RotatedPillarBlock(woodProps("jacaranda_wood")));

    public static final DeferredBlock<Block> PLANKS = BLOCKS.register("jacaranda_planks",
            () -> new Block(planksProps("jacaranda_planks")));

    /**
     * The 0.125 and the cherry-leaf particle type set the falling-leaf particles these leaves give
     * off.
     */
    public static final DeferredBlock<UntintedParticleLeavesBlock> LEAVES = BLOCKS.register(
            "jacaranda_leaves",
            () -> new UntintedParticleLeavesBlock(0.125f, ParticleTypes.CHERRY_LEAVES, leavesProps()));

    public static final DeferredBlock<SaplingBlock> SAPLING = BLOCKS.register("jacaranda_sapling",
            () -> new SaplingBlock(TREE_GROWER, saplingProps()));

    /**
     * PLANKS.get() is called inside the supplier, so it only works because PLANKS was queued
     * earlier in the same register and is already created when this supplier runs.
     */
    public static final DeferredBlock<StairBlock> STAIRS = BLOCKS.register("jacaranda_stairs",
            () -> new StairBlock(PLANKS.get().defaultBlockState(), planksProps("jacaranda_stairs")));

    public static final DeferredBlock<SlabBlock> SLAB = BLOCKS.register("jacaranda_slab",
            () -> new SlabBlock(planksProps("jacaranda_slab")));

    public static final DeferredBlock<FenceBlock> FENCE = BLOCKS.register("jacaranda_fence",
            () -> new FenceBlock(planksProps("jacaranda_fence")));

    /**
     * The fence gate takes its open and close sounds from WOOD_TYPE.
     */
    public static final DeferredBlock<FenceGateBlock> FENCE_GATE = BLOCKS.register("jacaranda_fence_gate",
            () -> new FenceGateBlock(WOOD_TYPE, planksProps("jacaranda_fence_gate")));

    /**
     * The door is see-through, and pistons break it rather than push it.
     */
    public static final DeferredBlock<DoorBlock> DOOR = BLOCKS.register("jacaranda_door",
            () -> new DoorBlock(BLOCK_SET, planksProps("jacaranda_door").noOcclusion().pushReaction(PushReaction.DESTROY)));

    /**
     * Blocks.never refuses every mob spawn on the trapdoor.
     */
    public static final DeferredBlock<TrapDoorBlock> TRAPDOOR = BLOCKS.register("jacaranda_trapdoor",
            () -> new TrapDoorBlock(BLOCK_SET, planksProps("jacaranda_trapdoor").noOcclusion()
                    .isValidSpawn((state, level, pos, entityType) -> Blocks.never(state, level, pos, entityType))));

    /**
     * No collision, so entities walk through the plate and are detected instead of standing on a
     * solid top.
     */
    public static final DeferredBlock<PressurePlateBlock> PRESSURE_PLATE = BLOCKS.register("jacaranda_pressure_plate",
            () -> new PressurePlateBlock(BLOCK_SET, planksProps("jacaranda_pressure_plate").noCollision()));

    /**
     * The 30 is how many ticks the button stays pressed: 30 / 20 ticks per second gives 1.5
     * seconds.
     */
    public static final DeferredBlock<ButtonBlock> BUTTON = BLOCKS.register("jacaranda_button",
            () -> new ButtonBlock(BLOCK_SET, 30, planksProps("jacaranda_button").noCollision()));

    /**
     * Only the two boat items use this helper; registerSimpleBlockItem builds its own properties
     * for the block items.
     */
    private static Item.Properties itemProps(String name) {
        return new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, name)));
    }

    /**
     * Each block item is queued under the same name as its block, so block and item share one id.
     */
    public static final DeferredItem<BlockItem> LOG_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_log", LOG);
    public static final DeferredItem<BlockItem> WOOD_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_wood", WOOD);
    public static final DeferredItem<BlockItem> PLANKS_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_planks", PLANKS);
    public static final DeferredItem<BlockItem> LEAVES_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_leaves", LEAVES);
    public static final DeferredItem<BlockItem> SAPLING_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_sapling", SAPLING);
    public static final DeferredItem<BlockItem> STAIRS_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_stairs", STAIRS);
    public static final DeferredItem<BlockItem> SLAB_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_slab", SLAB);
    public static final DeferredItem<BlockItem> FENCE_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_fence", FENCE);
    public static final DeferredItem<BlockItem> FENCE_GATE_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_fence_gate", FENCE_GATE);
    public static final DeferredItem<BlockItem> DOOR_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_door", DOOR);
    public static final DeferredItem<BlockItem> TRAPDOOR_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_trapdoor", TRAPDOOR);
    public static final DeferredItem<BlockItem> PRESSURE_PLATE_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_pressure_plate", PRESSURE_PLATE);
    public static final DeferredItem<BlockItem> BUTTON_ITEM = ITEMS.registerSimpleBlockItem("jacaranda_button", BUTTON);

    // The drop item is looked up by id at use time, since the boat item is registered after its entity type.
    public static final DeferredHolder<EntityType<?>, EntityType<Boat>> BOAT_ENTITY = ENTITY_TYPES.register(
            "jacaranda_boat",
            () -> EntityType.Builder.of(
                            (type, level) -> new Boat(type, level,
                                    () -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(MODID, "jacaranda_boat"))),
                            MobCategory.MISC)
                    .sized(1.375f, 0.5625f)
                    .eyeHeight(0.5625f)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath(MODID, "jacaranda_boat"))));

    /**
     * Same size, eye height, tracking range and update interval as the plain boat; it drops the
     * chest-boat item, looked up by id in the same lazy way.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChestBoat>> CHEST_BOAT_ENTITY = ENTITY_TYPES.register(
            "jacaranda_chest_boat",
            () -> EntityType.Builder.of(
                            (type, level) -> new ChestBoat(type, level,
                                    () -> BuiltInRegistries.ITEM.getValue(
                                            Identifier.fromNamespaceAndPath(MODID, "jacaranda_chest_boat"))),
                            MobCategory.MISC)
                    .sized(1.375f, 0.5625f)
                    .eyeHeight(0.5625f)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath(MODID, "jacaranda_chest_boat"))));

    /**
     * BOAT_ENTITY.get() runs only when this supplier runs, which requires the entity type to be
     * registered by then. Boats stack to one per slot.
     */
    public static final DeferredItem<BoatItem> BOAT_ITEM = ITEMS.register("jacaranda_boat",
            () -> new BoatItem(BOAT_ENTITY.get(), itemProps("jacaranda_boat").stacksTo(1)));

    /**
     * Built the same way as BOAT_ITEM, but it places the chest boat entity.
     */
    public static final DeferredItem<BoatItem> CHEST_BOAT_ITEM = ITEMS.register("jacaranda_chest_boat",
            () -> new BoatItem(CHEST_BOAT_ENTITY.get(), itemProps("jacaranda_chest_boat").stacksTo(1)));

    /**
     * Blocks instantiation; the class only carries registry state.
     */
    private JacarandaContent() {}

    /**
     * Must run once during mod construction. Until the three registers are attached to the mod
     * bus, none of the DeferredBlock, DeferredItem or DeferredHolder fields is bound, and calling
     * get() on them fails.
     */
    public static void register(IEventBus modBus) {
        ENTITY_TYPES.register(modBus);
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
    }
}
