/*
 * Adds five tiers of trades to the Bob profession and, on the server, places a single named Bob
 * villager in villages near players. Every 2400 overworld ticks one random player is picked and
 * the nearest village is located. A Bob is spawned near the village's surface point if that
 * village has no Bob yet and has at least three villagers around it. Villages that already have a
 * Bob are remembered by chunk key, per dimension and in memory only; the set is cleared when the
 * server stops, so after a restart a Bob found nearby is what marks a village again.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerData;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.npc.villager.VillagerType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "oraclium")
public final class BobVillageEvents {
    /**
     * 2400 ticks is two minutes at the standard 20 ticks per second.
     */
    private static final int TICK_INTERVAL = 2400;
    /**
     * Maps each dimension to the chunk keys of villages that already have a Bob.
     */
    private static final ConcurrentHashMap<ResourceKey<Level>, LongSet> BOB_SPAWNED_BY_DIMENSION = new ConcurrentHashMap<>();

    private BobVillageEvents() {
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        // Clearing here keeps keys from one world from carrying over into the next world started
        // in the same process.
        BOB_SPAWNED_BY_DIMENSION.clear();
    }

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        // The event fires once per profession, and only Bob's trade table is filled.
        if (!event.getType().equals(BobVillager.BOB_PROFESSION_KEY)) {
            return;
        }

        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        List<VillagerTrades.ItemListing> t1 = trades.computeIfAbsent(1, k -> new ArrayList<>());
        // NeoForge's BasicItemListing takes price, result, maximum uses, villager experience and
        // price multiplier: here 5 strawberries buy 1 emerald, up to 10 times before restock, for
        // 1 experience.
        t1.add(new BasicItemListing(new ItemStack(oraclium.STRAWBERRY.get(), 5), new ItemStack(Items.EMERALD), 10, 1, 0.05f));
        t1.add(new BasicItemListing(new ItemStack(Items.EMERALD, 3), new ItemStack(oraclium.RICH_FARMLAND_ITEM.get()), 10, 1, 0.05f));

        List<VillagerTrades.ItemListing> t2 = trades.computeIfAbsent(2, k -> new ArrayList<>());
        t2.add(new BasicItemListing(new ItemStack(oraclium.AZURITE_INGOT.get(), 5), new ItemStack(Items.EMERALD, 3), 10, 2, 0.05f));
        t2.add(new BasicItemListing(new ItemStack(Items.EMERALD, 2), new ItemStack(oraclium.MALACHITE.get()), 10, 1, 0.05f));

        List<VillagerTrades.ItemListing> t3 = trades.computeIfAbsent(3, k -> new ArrayList<>());
        t3.add(new BasicItemListing(new ItemStack(Items.EMERALD, 7), new ItemStack(oraclium.SUPERCHARGER_TNT_ITEM.get()), 10, 5, 0.05f));
        t3.add(new BasicItemListing(new ItemStack(oraclium.CAVE_BLOCK_ITEM.get()), new ItemStack(Items.EMERALD, 3), 10, 2, 0.05f));

        List<VillagerTrades.ItemListing> t4 = trades.computeIfAbsent(4, k -> new ArrayList<>());
        t4.add(new BasicItemListing(new ItemStack(oraclium.STRAWBERRY_JAM.get()), new ItemStack(Items.EMERALD, 2), 10, 3, 0.05f));
        t4.add(new BasicItemListing(new ItemStack(oraclium.AURALITE_INGOT.get(), 2), new ItemStack(Items.EMERALD, 5), 10, 5, 0.05f));

        List<VillagerTrades.ItemListing> t5 = trades.computeIfAbsent(5, k -> new ArrayList<>());
        // The three-stack form adds a second price: 32 emeralds plus 2 malachite buy one enderite
        // scrap, only once before restock.
        t5.add(new BasicItemListing(new ItemStack(Items.EMERALD, 32), new ItemStack(oraclium.MALACHITE.get(), 2), new ItemStack(oraclium.ENDERITE_SCRAP.get()), 1, 5, 0.05f));
        t5.add(new BasicItemListing(new ItemStack(Items.EMERALD, 64), new ItemStack(oraclium.RUBY_INGOT.get(), 2), new ItemStack(oraclium.RUBY_HAMMER.get()), 3, 5, 0.05f));
    }

    @SubscribeEvent
    public static void onLevelTickPost(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Spawning is limited to the overworld even though the tracking map is keyed by dimension.
        if (level.dimension() != Level.OVERWORLD) {
            return;
        }
        // Runs at game times 0, 2400, 4800 and so on; at 4801 it returns here.
        if (serverLevel.getGameTime() % TICK_INTERVAL != 0L) {
            return;
        }
        trySpawnBobForLevel(serverLevel);
    }

    private static LongSet villagesWithBob(ServerLevel level) {
        return BOB_SPAWNED_BY_DIMENSION.computeIfAbsent(level.dimension(), d -> new LongOpenHashSet());
    }

    private static void trySpawnBobForLevel(ServerLevel level) {
        List<ServerPlayer> players = level.players();
        if (players.isEmpty()) {
            return;
        }

        // Each run uses one randomly chosen player as the search origin, so with several players
        // the origin changes from run to run.
        ServerPlayer player = players.get(level.random.nextInt(players.size()));
        BlockPos playerPos = player.blockPosition();
        // Null means no village was found within the search radius, and the run ends.
        BlockPos structurePos = level.findNearestMapStructure(StructureTags.VILLAGE, playerPos, 120, false);
        if (structurePos == null) {
            return;
        }
        // The located position has no height, so the village's surface there is taken first.
        structurePos = new BlockPos(structurePos.getX(), level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, structurePos.getX(), structurePos.getZ()), structurePos.getZ());

        // A village is identified by the chunk of its located position; x 100, z -20 lies in chunk
        // 6, -2.
        long villageKey = new ChunkPos(structurePos).toLong();
        LongSet villagesWithBob = villagesWithBob(level);
        if (villagesWithBob.contains(villageKey)) {
            return;
        }

        // A Bob already near the village, for example one kept from before a restart, marks the
        // village as done without spawning another.
        if (bobAlreadyPresent(level, structurePos, 72.0)) {
            villagesWithBob.add(villageKey);
            return;
        }

        // Villages with fewer than three villagers in range are skipped but not recorded, so they
        // are checked again on later runs.
        if (villagerPopulation(level, structurePos, 48.0) < 3) {
            return;
        }

        BlockPos spawn = pickSpawnNear(level, structurePos);
        if (spawn == null) {
            return;
        }

        Villager bob = EntityType.VILLAGER.create(level, EntitySpawnReason.EVENT);
        if (bob == null) {
            return;
        }

        // Both lookups throw if the Bob profession or the plains type is missing from the
        // registries.
        Holder<VillagerProfession> profession = level.registryAccess()
                .lookupOrThrow(Registries.VILLAGER_PROFESSION)
                .getOrThrow(BobVillager.BOB_PROFESSION_KEY);
        Holder<VillagerType> villagerType = level.registryAccess()
                .lookupOrThrow(Registries.VILLAGER_TYPE)
                .getOrThrow(VillagerType.PLAINS);

        // Level 1 starts Bob on the first trade tier, and the plains type is used whatever the
        // village biome.
        bob.setVillagerData(new VillagerData(villagerType, profession, 1));
        // Adding 0.5 centers the villager on the chosen block.
        bob.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        bob.setYRot(level.random.nextFloat() * 360.0f);
        bob.setXRot(0.0f);
        bob.setCustomName(Component.translatable("entity.oraclium.villager.bob"));
        bob.setCustomNameVisible(true);
        bob.setPersistenceRequired();

        // The village is recorded only if the level accepted the entity, so a failed add is
        // retried on a later run.
        if (level.addFreshEntity(bob)) {
            villagesWithBob.add(villageKey);
        }
    }

    private static boolean bobAlreadyPresent(ServerLevel level, BlockPos center, double radius) {
        // AABB.ofSize takes full widths, so 72 spans 36 blocks each way horizontally and 32 spans
        // 16 blocks up and down.
        AABB box = AABB.ofSize(Vec3.atCenterOf(center), radius, 32.0, radius);
        List<Villager> villagers = level.getEntitiesOfClass(Villager.class, box, BobVillageEvents::isBob);
        return !villagers.isEmpty();
    }

    private static boolean isBob(Villager villager) {
        // Any villager with the Bob profession counts, whether it was spawned here or took the job
        // at a trading post.
        return villager.getVillagerData().profession().is(BobVillager.BOB_PROFESSION_KEY);
    }

    private static int villagerPopulation(ServerLevel level, BlockPos center, double radius) {
        AABB box = AABB.ofSize(Vec3.atCenterOf(center), radius, 24.0, radius);
        // Counts every villager in a box of 48 by 24 by 48 blocks, Bob included.
        return level.getEntitiesOfClass(Villager.class, box, v -> true).size();
    }

    /**
     * Makes up to 12 attempts at random offsets of -8 to 8 on each axis, since nextInt(17) returns
     * 0 to 16. The heightmap gives the first Y above the highest motion-blocking, non-leaf block,
     * and a spot is accepted only when that block and the one above it are air. Returns null when
     * all attempts fail.
     */
    private static BlockPos pickSpawnNear(ServerLevel level, BlockPos center) {
        for (int attempt = 0; attempt < 12; attempt++) {
            int dx = level.random.nextInt(17) - 8;
            int dz = level.random.nextInt(17) - 8;
            int x = center.getX() + dx;
            int z = center.getZ() + dz;
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            BlockPos feet = new BlockPos(x, y, z);
            if (level.getBlockState(feet).isAir() && level.getBlockState(feet.above()).isAir()) {
                return feet;
            }
        }
        return null;
    }
}
