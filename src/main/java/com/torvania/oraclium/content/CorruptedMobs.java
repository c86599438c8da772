/*
 * Registers the corrupted skeleton, zombie and arrow entity types, their drop items, spawn eggs
 * and a corrupted particle, and keeps corrupted mobs present inside donjon structures in the
 * overworld. Mobs reach a donjon in two ways. Natural spawns go through canSpawnCorrupted, which
 * inside a donjon accepts only room-floor positions and elsewhere uses the vanilla monster rules.
 * A server tick handler also tops up donjons near each player every 120 ticks. Both paths use
 * isValidInteriorRoomSpawn to test a spawn block. register must be given the mod event bus so that
 * the particle register and the attribute listener are attached.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.entity.CorruptedArrow;
import com.torvania.oraclium.entity.CorruptedSkeleton;
import com.torvania.oraclium.entity.CorruptedZombie;
import com.torvania.oraclium.oraclium;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * oraclium: corrupted skeleton, zombie, their items and particle, and their spawning in donjons.
 */
@EventBusSubscriber(modid = "oraclium")
public final class CorruptedMobs {
    /**
     * The key is looked up in the live structure registry through getDonjonHolder. When no
     * structure is registered under it, placement checks inside donjons fail and the tick top-up
     * does nothing.
     */
    public static final ResourceKey<Structure> DONJON_STRUCTURE_KEY = ResourceKey.create(Registries.STRUCTURE, Identifier.fromNamespaceAndPath("oraclium", "donjon"));

    /**
     * Only the particle register lives here and is attached in register(). Entity types and items
     * go through the shared registers on oraclium.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "oraclium");

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CORRUPTED_PARTICLE =
            PARTICLE_TYPES.register("corrupted", () -> new SimpleParticleType(false));

    /**
     * The key passed to build repeats the registry name "corrupted_skeleton", so the type's own
     * key matches the id it is registered under. The same holds for the zombie and arrow below.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedSkeleton>> CORRUPTED_SKELETON =
            oraclium.ENTITY_TYPES.register("corrupted_skeleton", () -> EntityType.Builder.of(CorruptedSkeleton::new, MobCategory.MONSTER).sized(0.6f, 1.99f).eyeHeight(1.74f).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oraclium", "corrupted_skeleton"))));

    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedZombie>> CORRUPTED_ZOMBIE =
            oraclium.ENTITY_TYPES.register("corrupted_zombie", () -> EntityType.Builder.of(CorruptedZombie::new, MobCategory.MONSTER).sized(0.6f, 1.95f).eyeHeight(1.74f).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oraclium", "corrupted_zombie"))));

    /**
     * MISC keeps the arrow out of the monster category. It is tracked within 4 chunks and synced
     * every 20 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedArrow>> CORRUPTED_ARROW_ENTITY = oraclium.ENTITY_TYPES.register("corrupted_arrow", () -> EntityType.Builder.of(CorruptedArrow::new, MobCategory.MISC).sized(0.5f, 0.5f).clientTrackingRange(4).updateInterval(20).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oraclium", "corrupted_arrow"))));

    /**
     * Each item's properties carry an id built by itemProperties from the same name passed to
     * register.
     */
    public static final DeferredItem<Item> CORRUPTED_BONE = oraclium.ITEMS.register("corrupted_bone", () -> new Item(itemProperties("corrupted_bone")));

    public static final DeferredItem<Item> CORRUPTED_ROTTEN_FLESH = oraclium.ITEMS.register("corrupted_rotten_flesh", () -> new Item(itemProperties("corrupted_rotten_flesh")));

    public static final DeferredItem<Item> CORRUPTED_TOTEM = oraclium.ITEMS.register("corrupted_totem", () -> new Item(itemProperties("corrupted_totem")));

    public static final DeferredItem<CorruptedArrowItem> CORRUPTED_ARROW = CorruptedArrowItem.register();

    /**
     * CORRUPTED_SKELETON.get() runs only when the item supplier runs, so the entity type must
     * already be registered by then. The zombie egg below follows the same rule.
     */
    public static final DeferredItem<SpawnEggItem> CORRUPTED_SKELETON_SPAWN_EGG =
            oraclium.ITEMS.register("corrupted_skeleton_spawn_egg",
                    () -> new SpawnEggItem(itemProperties("corrupted_skeleton_spawn_egg")
                            .spawnEgg(CORRUPTED_SKELETON.get())));

    public static final DeferredItem<SpawnEggItem> CORRUPTED_ZOMBIE_SPAWN_EGG =
            oraclium.ITEMS.register("corrupted_zombie_spawn_egg",
                    () -> new SpawnEggItem(itemProperties("corrupted_zombie_spawn_egg")
                            .spawnEgg(CORRUPTED_ZOMBIE.get())));

    /**
     * 120 ticks, which is 6 seconds at 20 ticks per second, between donjon top-up passes.
     */
    private static final int SPAWN_TICK_INTERVAL = 120;
    /**
     * Below this count a pass aims for two spawns instead of one.
     */
    private static final int MIN_CORRUPTED_PER_DONJON = 6;
    /**
     * A pass adds nothing once a donjon already holds this many corrupted mobs.
     */
    private static final int MAX_CORRUPTED_PER_DONJON = 14;
    /**
     * Margin in blocks added around a donjon's bounding box when deciding whether a player is near
     * it.
     */
    private static final int PLAYER_PROXIMITY_MARGIN = 6;

    private CorruptedMobs() {
    }

    /**
     * Builds properties whose id is oraclium:<name>.
     */
    private static Item.Properties itemProperties(String name) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", name)));
    }

    /**
     * Must be called with the mod event bus. It attaches the particle register and adds the
     * attribute listener directly on that bus.
     */
    public static void register(IEventBus modBus) {
        PARTICLE_TYPES.register(modBus);
        modBus.addListener(CorruptedMobs::registerAttributes);
    }

    /**
     * Living entity types need an attribute set. The corrupted types reuse the vanilla skeleton
     * and zombie sets.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(CORRUPTED_SKELETON.get(), Skeleton.createAttributes().build());
        event.put(CORRUPTED_ZOMBIE.get(), Zombie.createAttributes().build());
    }

    /**
     * Spawns one particle on about one call in three. It uses a random point inside the entity's
     * hitbox: x and z lie within half the width of the centre, and y runs from the feet to the
     * top. Example: width 0.6 gives an x offset in [-0.3, 0.3). The particle drifts upward at 0.02
     * to 0.04 with at most 0.01 of horizontal drift.
     */
    public static void emitCorruptionParticles(LivingEntity entity) {
        Level level = entity.level();
        // Callers may invoke this on both sides, but only the client adds particles.
        if (!level.isClientSide()) return;
        if (level.random.nextInt(3) != 0) return;
        RandomSource random = level.random;
        double w = entity.getBbWidth();
        level.addParticle(
                CORRUPTED_PARTICLE.get(),
                entity.getX() + (random.nextDouble() - 0.5) * w,
                entity.getY() + random.nextDouble() * entity.getBbHeight(),
                entity.getZ() + (random.nextDouble() - 0.5) * w,
                (random.nextDouble() - 0.5) * 0.02,
                0.02 + random.nextDouble() * 0.02,
                (random.nextDouble() - 0.5) * 0.02);
    }

    /**
     * REPLACE discards any placement predicate already set for these types and substitutes
     * canSpawnCorrupted. Mobs are placed on the ground using the heightmap that ignores leaves.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(
                CORRUPTED_SKELETON.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                CorruptedMobs::canSpawnCorrupted,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(
                CORRUPTED_ZOMBIE.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                CorruptedMobs::canSpawnCorrupted,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Any accessor that is not a ServerLevel, such as a world-generation region, rejects the
     * spawn. Inside a donjon, the spawn succeeds only at a room-floor block of the donjon start
     * found at pos, and the vanilla light and difficulty rules are not consulted.
     */
    private static <T extends Mob> boolean canSpawnCorrupted(
            EntityType<T> type, ServerLevelAccessor levelAccessor, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        if (!(levelAccessor instanceof ServerLevel level)) return false;
        if (isInsideDonjon(level, pos)) {
            Holder<Structure> donjon = getDonjonHolder(level);
            if (donjon == null) return false;
            StructureStart start = level.structureManager().getStructureAt(pos, donjon.value());
            return start != null && start.isValid() && isValidInteriorRoomSpawn(level, start, pos);
        }
        // The cast goes through EntityType<?> because T is bounded by Mob, not Monster. A direct
        // cast would not compile.
        @SuppressWarnings("unchecked") EntityType<? extends Monster> monsterType = (EntityType<? extends Monster>) (EntityType<?>) type;
        return Monster.checkMonsterSpawnRules(monsterType, level, reason, pos, random);
    }

    /**
     * Runs only on the server overworld. For each player, it populates every nearby donjon.
     * Duplicates are removed only within one player's search, so a donjon near two players can be
     * populated twice in one pass. The per-donjon count is taken again each time, so the maximum
     * still holds.
     */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)) return;
        if (level.dimension() != Level.OVERWORLD) return;
        // Example: game time 240 runs a pass, while 241 returns.
        if (serverLevel.getGameTime() % SPAWN_TICK_INTERVAL != 0L) return;

        Holder<Structure> donjon = getDonjonHolder(serverLevel);
        if (donjon == null) return;

        for (ServerPlayer player : serverLevel.players()) {
            for (StructureStart start : findNearbyDonjonStarts(serverLevel, player, donjon.value())) {
                populateDonjon(serverLevel, start);
            }
        }
    }

    /**
     * Donjons the player is near or inside.
     */
    private static List<StructureStart> findNearbyDonjonStarts(ServerLevel level, ServerPlayer player, Structure donjon) {
        StructureManager manager = level.structureManager();
        List<StructureStart> found = new ArrayList<>();
        var seen = new HashSet<BoundingBox>();
        BlockPos playerPos = player.blockPosition();
        SectionPos center = SectionPos.of(playerPos);
        // Looks at the player's section and its eight horizontal neighbours, all at the player's
        // section height.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                for (StructureStart start : manager.startsForStructure(center.offset(dx, 0, dz), donjon)) {
                    if (start == null || !start.isValid()) continue;
                    BoundingBox box = start.getBoundingBox();
                    // A start reached from several neighbouring sections is kept once, keyed by
                    // its bounding box.
                    if (!seen.add(box)) continue;
                    if (!shouldPopulateForPlayer(level, player, start, box)) continue;
                    found.add(start);
                }
            }
        }
        return found;
    }

    /**
     * Returns true when the player's feet, or the block below them, lie in one of the start's
     * pieces. Otherwise the player must be within the box grown by 6 blocks on each horizontal
     * side, and from 2 below its bottom to 6 above its top. The extra +1 on the max sides covers
     * the width of the inclusive last block. Example: minX 100 and maxX 120 accept px from 94 to
     * 127.
     */
    private static boolean shouldPopulateForPlayer(ServerLevel level, ServerPlayer player, StructureStart start, BoundingBox box) {
        BlockPos feet = player.blockPosition();
        if (level.structureManager().structureHasPieceAt(feet, start) || level.structureManager().structureHasPieceAt(feet.below(), start)) {
            return true;
        }
        double px = player.getX();
        double py = player.getY();
        double pz = player.getZ();
        int m = PLAYER_PROXIMITY_MARGIN;
        return px >= box.minX() - m && px <= box.maxX() + m + 1
                && pz >= box.minZ() - m && pz <= box.maxZ() + m + 1
                && py >= box.minY() - 2 && py <= box.maxY() + m;
    }

    /**
     * Returns null rather than throwing when the donjon structure is absent from the registry.
     */
    private static Holder<Structure> getDonjonHolder(ServerLevel level) {
        return level.registryAccess()
                .lookupOrThrow(Registries.STRUCTURE)
                .get(DONJON_STRUCTURE_KEY)
                .orElse(null);
    }

    /**
     * The box is made one block larger on each max side so the AABB covers the whole last block.
     */
    private static void populateDonjon(ServerLevel level, StructureStart start) {
        BoundingBox box = start.getBoundingBox();
        AABB area = new AABB(
                box.minX(), box.minY(), box.minZ(),
                box.maxX() + 1.0, box.maxY() + 1.0, box.maxZ() + 1.0);

        // Counts both corrupted types together. getEntitiesOfClass only sees entities in loaded
        // chunks.
        int count = level.getEntitiesOfClass(
                        Mob.class,
                        area,
                        mob -> mob instanceof CorruptedSkeleton || mob instanceof CorruptedZombie)
                .size();
        if (count >= MAX_CORRUPTED_PER_DONJON) return;

        // Example: count 5 allows 2 spawns over 12 attempts. Count 7 allows 1 spawn over 8
        // attempts. Count 13 stops after one success because the loop also checks the maximum.
        int spawnsThisTick = count < MIN_CORRUPTED_PER_DONJON ? 2 : 1;
        int maxAttempts = count < MIN_CORRUPTED_PER_DONJON ? 12 : 8;

        for (int attempt = 0; attempt < maxAttempts && count < MAX_CORRUPTED_PER_DONJON && spawnsThisTick > 0; attempt++) {
            BlockPos pos = findInteriorSpawnPos(level, start);
            // A failed position search still uses up an attempt.
            if (pos == null) continue;

            EntityType<? extends Mob> type = level.random.nextBoolean()
                    ? CORRUPTED_SKELETON.get()
                    : CORRUPTED_ZOMBIE.get();

            // Only a spawn that returns an entity counts toward the total and the quota for this
            // pass.
            if (type.spawn(level, pos, EntitySpawnReason.STRUCTURE) != null) {
                count++;
                spawnsThisTick--;
            }
        }
    }

    /**
     * Makes up to 32 trials, then returns null. Each trial picks a piece uniformly, whatever its
     * size, and then a random column inside it. It scans that column downward from at most 12
     * blocks above the piece floor. Example: piece minY 60 and maxY 80 scan y from 72 down to 61.
     */
    private static BlockPos findInteriorSpawnPos(ServerLevel level, StructureStart start) {
        List<StructurePiece> pieces = start.getPieces();
        if (pieces.isEmpty()) return null;

        RandomSource random = level.random;
        for (int trial = 0; trial < 32; trial++) {
            StructurePiece piece = pieces.get(random.nextInt(pieces.size()));
            BoundingBox pieceBox = piece.getBoundingBox();
            int x = random.nextIntBetweenInclusive(pieceBox.minX(), pieceBox.maxX());
            int z = random.nextIntBetweenInclusive(pieceBox.minZ(), pieceBox.maxZ());

            int yScanTop = Math.min(pieceBox.maxY(), pieceBox.minY() + 12);
            // minY itself is excluded from the scan.
            for (int y = yScanTop; y > pieceBox.minY(); y--) {
                BlockPos pos = new BlockPos(x, y, z);
                if (isValidInteriorRoomSpawn(level, start, pos)) {
                    return pos;
                }
            }
        }
        return null;
    }

    /**
     * Room floor spawn: inside donjon geometry, open air, walkable floor, roofed interior, and at
     * least one solid wall adjacent (classic room, not a flat courtyard).
     */
    private static boolean isValidInteriorRoomSpawn(ServerLevel level, StructureStart start, BlockPos pos) {
        // Requires pos to fall within one of this start's pieces, not merely within its overall
        // bounding box.
        if (!level.structureManager().structureHasPieceAt(pos, start)) return false;
        // Two blocks of air are needed for the mob's body.
        if (!level.getBlockState(pos).isAir() || !level.getBlockState(pos.above()).isAir()) return false;
        if (!level.getBlockState(pos.below()).blocksMotion()) return false;

        boolean hasCeiling = false;
        // Any non-air block 2 to 5 above pos counts as a ceiling, solid or not. Example: pos y 64
        // checks y 66 through 69.
        for (int h = 2; h <= 5; h++) {
            if (!level.getBlockState(pos.above(h)).isAir()) {
                hasCeiling = true;
                break;
            }
        }
        if (!hasCeiling) return false;

        int walls = 0;
        // Checks the four horizontal neighbours at foot level.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (level.getBlockState(pos.relative(dir)).blocksMotion()) walls++;
        }
        return walls >= 1;
    }

    /**
     * Returns true when a valid donjon start is found at pos. Unlike isValidInteriorRoomSpawn, it
     * does not test pieces itself.
     */
    static boolean isInsideDonjon(ServerLevel level, BlockPos pos) {
        Holder<Structure> donjon = getDonjonHolder(level);
        if (donjon == null) return false;
        StructureStart start = level.structureManager().getStructureAt(pos, donjon.value());
        return start != null && start.isValid();
    }
}
