/*
 * Exercises the corrupted mobs, their arrow, particles and brewing drops, the donjon spawner and
 * the Bob villager against a server brought up by StandInLauncher.start(), which every test calls
 * first. Each test reads its server, overworld, player or client from the returned launcher. Time
 * moves either through loops of tickServer or through tickAt, which sets the overworld's gameTime
 * one below a target and ticks once. Results are read back from entity queries, positions,
 * rotations and the recorded string lists of the level, player and client. Small helpers lay
 * stone, add structure starts, build a plains village and turn villager offers into comparable
 * strings.
 */
package com.torvania.oraclium;

import static com.torvania.oraclium.content.CorruptedMobs.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvania.oraclium.content.BobVillager;
import com.torvania.oraclium.entity.CorruptedSkeleton;
import com.torvania.oraclium.entity.CorruptedZombie;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerData;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MobsAndVillagersTest {
    @Test
    void corruptedMobsGetSkeletonAndZombieAttributesAndGroundPlacements() {
        StandInLauncher.start();
        // The corrupted skeleton and zombie must map to the same default attribute supplier
        // entries as the vanilla skeleton and zombie.
        assertEquals(DefaultAttributes.SUPPLIERS.get(EntityType.SKELETON), DefaultAttributes.SUPPLIERS.get(CORRUPTED_SKELETON.get()));
        assertEquals(DefaultAttributes.SUPPLIERS.get(EntityType.ZOMBIE), DefaultAttributes.SUPPLIERS.get(CORRUPTED_ZOMBIE.get()));
        for (EntityType<?> type : List.of(CORRUPTED_SKELETON.get(), CORRUPTED_ZOMBIE.get())) {
            // Both corrupted types must be registered to spawn on the ground, with heights taken
            // from the heightmap that ignores leaves.
            assertEquals(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.DATA.get(type).placement());
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.DATA.get(type).heightmap());
        }
    }

    /**
     * Puts down plain stone with block updates; the tests use it for floors, roofs and walls.
     */
    private static void stone(ServerLevel level, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
    }

    /**
     * Returns the structure registered under id, registering a new one only when the lookup gives
     * null, so repeated calls with one id share a structure. Each box becomes one piece of a
     * single start. At least one box is required, because pieces[0] throws on an empty array.
     */
    private static Structure place(ServerLevel level, Identifier id, BoundingBox... pieces) {
        Structure structure = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(id);
        if (structure == null) structure = Registry.register(level.registryAccess().lookupOrThrow(Registries.STRUCTURE), id, new Structure());
        List<StructurePiece> list = new ArrayList<>();
        for (BoundingBox box : pieces) list.add(new StructurePiece(box));
        BoundingBox first = pieces[0];
        // The start's chunk comes from the integer centre of the first box only; for 200..208 the
        // centre is (204, 204), which lies in chunk (12, 12).
        ChunkPos chunk = new ChunkPos(new BlockPos((first.minX() + first.maxX()) / 2, 0, (first.minZ() + first.maxZ()) / 2));
        level.structureManager().addStart(new StructureStart(structure, chunk, list));
        return structure;
    }

    @Test
    void donjonFillsItsRoomFloorEvery120TicksUpTo14OnlyWithAPlayerNear() {
        StandInLauncher run = StandInLauncher.start();
        ServerLevel level = run.server.overworld();
        Identifier donjon = DONJON_STRUCTURE_KEY.identifier();
        // A 9 by 9 donjon box from y 60 to 66.
        place(level, donjon, new BoundingBox(200, 60, 200, 208, 66, 208));
        for (int x = 200; x <= 208; x++) {
            for (int z = 200; z <= 208; z++) {
                for (int y = 60; y <= 64; y++) {
                    // Stone floor at y 60, roof at y 64, and walls where x or z is a multiple of
                    // 8, which here means 200 and 208, leaving air at x and z 201..207 and y
                    // 61..63.
                    if (y == 60 || y == 64 || x % 8 == 0 || z % 8 == 0) stone(level, x, y, z);
                }
            }
        }
        // The player stands about 26 blocks east of the room, and time 119 makes the next tick
        // land on 120, a multiple of 120, so no mob may appear while the player is this far away.
        run.player.teleportTo(230.5, 61, 204.5);
        level.gameTime = 119;
        run.server.tickServer();
        // The query box from 0 to 999 covers every test area, so the count takes in mobs anywhere
        // near the room.
        assertEquals(0, level.getEntitiesOfClass(Mob.class, new AABB(0, -64, 0, 999, 320, 999), m -> true).size());

        run.player.teleportTo(204.5, 61, 204.5);
        int before = 0;
        boolean skeleton = false, zombie = false;
        // Runs until game time 2040 = 120 × 17, passing sixteen multiples of 120 from 240 to 2040
        // with the player inside.
        while (level.getGameTime() < 120 * 17) {
            run.server.tickServer();
            List<Mob> mobs = level.getEntitiesOfClass(Mob.class, new AABB(0, -64, 0, 999, 320, 999), m -> true);
            // On any tick that is not a multiple of 120 the mob count must stay as it was, so mobs
            // are added only on those ticks and none leave.
            if (level.getGameTime() % 120 != 0) assertEquals(before, mobs.size());
            before = mobs.size();
            for (Mob mob : mobs) {
                BlockPos pos = mob.blockPosition();
                // Each mob must stand on the floor at y 61 strictly inside the walls, that is, at
                // x and z from 201 to 207.
                assertTrue(pos.getY() == 61 && pos.getX() > 200 && pos.getX() < 208 && pos.getZ() > 200 && pos.getZ() < 208, pos.toString());
                skeleton |= mob instanceof CorruptedSkeleton;
                zombie |= mob instanceof CorruptedZombie;
            }
        }
        assertEquals(14, before);
        assertTrue(skeleton && zombie);

        // A roofed spot by a wall between two pieces of one start: inside its box, outside its pieces.
        place(level, donjon, new BoundingBox(200, 60, 200, 208, 66, 208), new BoundingBox(220, 60, 200, 228, 66, 208));
        // Floor and roof at (212, y, 201) and a wall block beside it at z 200 make the spot look
        // roofed, yet x 212 lies between the two pieces.
        stone(level, 212, 60, 201);
        stone(level, 212, 64, 201);
        stone(level, 212, 61, 200);
        @SuppressWarnings("unchecked")
        var rule = (SpawnPlacements.SpawnPredicate<Zombie>) SpawnPlacements.DATA.get(CORRUPTED_ZOMBIE.get()).predicate();
        // The cast through the wildcard type is needed to pass the corrupted zombie type where the
        // predicate expects an EntityType<Zombie>.
        var type = (EntityType<Zombie>) (EntityType<?>) CORRUPTED_ZOMBIE.get();
        // (201, 61, 201) is over the stone floor inside the first piece, so the predicate accepts
        // it.
        assertTrue(rule.test(type, level, EntitySpawnReason.STRUCTURE, new BlockPos(201, 61, 201), level.random));
        assertFalse(rule.test(type, level, EntitySpawnReason.STRUCTURE, new BlockPos(212, 61, 201), level.random));
    }

    @Test
    void corruptedArrowFromPlayerSwapsWithZombieButFromSkeletonOnlyHits() {
        StandInLauncher run = StandInLauncher.start();
        ServerLevel level = run.server.overworld();
        var player = run.player;
        // The player faces yaw -90 with pitch 5, while the zombie four blocks east gets yaw 90 and
        // pitch -10, so a swap can be seen in both positions and both rotations.
        player.teleportTo(600.5, 70, 600.5);
        player.setYRot(-90);
        player.setXRot(5);
        Zombie zombie = EntityType.ZOMBIE.spawn(level, new BlockPos(604, 70, 600), EntitySpawnReason.EVENT);
        zombie.setPos(604.5, 70.5, 600.5);
        zombie.setYRot(90);
        zombie.setXRot(-10);
        ItemStack ammo = new ItemStack(CORRUPTED_ARROW.get(), 16);
        Entity arrow = CORRUPTED_ARROW.get().createArrow(level, ammo, player, null);
        // At 1.5 blocks per tick along +x the arrow crosses the four-block gap well within the
        // five ticks that follow.
        arrow.setDeltaMovement(1.5, 0, 0);
        level.addFreshEntity(arrow);
        for (int i = 0; i < 5; i++) run.server.tickServer();
        assertTrue(arrow.isRemoved());
        assertEquals(new Vec3(604.5, 70.5, 600.5), player.position());
        assertEquals(new Vec3(600.5, 70, 600.5), zombie.position());
        // Rotations are swapped along with positions: the player ends up with the zombie's 90 and
        // -10, and the zombie with -90 and 5.
        assertEquals(List.of(90f, -10f, -90f, 5f), List.of(player.getYRot(), player.getXRot(), zombie.getYRot(), zombie.getXRot()));
        assertTrue(player.recorded.contains("teleport 604.5,70.5,600.5"));

        // The skeleton stands at x 596, so its arrow flying +x meets the zombie, now at 600.5,
        // while the player stands beyond at 604.5.
        var skeleton = EntityType.SKELETON.spawn(level, new BlockPos(596, 70, 600), EntitySpawnReason.EVENT);
        float health = zombie.getHealth();
        Entity second = CORRUPTED_ARROW.get().createArrow(level, ammo, skeleton, null);
        second.setDeltaMovement(1.5, 0, 0);
        level.addFreshEntity(second);
        for (int i = 0; i < 5; i++) run.server.tickServer();
        assertTrue(second.isRemoved() && zombie.getHealth() < health);
        // A skeleton-owned arrow only damages: both the zombie and the skeleton keep their places.
        assertEquals(new Vec3(600.5, 70, 600.5), zombie.position());
        assertEquals(new Vec3(596.5, 70, 600.5), skeleton.position());
    }

    @Test
    void corruptedMobsNearThePlayerGiveParticlesOnTheClientAboutOneTickInThree() {
        StandInLauncher run = StandInLauncher.start();
        ServerLevel level = run.server.overworld();
        run.player.teleportTo(400.5, 64, 400.5);
        // Two corrupted mobs at five blocks from the player and a vanilla zombie at ten blocks
        // serve as the control.
        List<Mob> mobs = List.of(CORRUPTED_SKELETON.get().spawn(level, new BlockPos(405, 64, 400), EntitySpawnReason.EVENT),
                CORRUPTED_ZOMBIE.get().spawn(level, new BlockPos(395, 64, 400), EntitySpawnReason.EVENT),
                EntityType.ZOMBIE.spawn(level, new BlockPos(400, 64, 410), EntitySpawnReason.EVENT));
        // Earlier spawn output is dropped so that only particles from the next 60 client ticks are
        // counted.
        run.client.recorded.clear();
        for (int i = 0; i < 60; i++) run.client.tick();
        for (Mob mob : mobs) {
            // Each record reads "particle oraclium:corrupted x,y,z"; the third space-separated
            // token is split at commas into coordinates and counted when it falls inside the mob's
            // box grown by 0.1.
            long near = run.client.recorded.stream().filter(s -> s.startsWith("particle oraclium:corrupted ")).map(s -> s.split(" ")[2].split(","))
                    .filter(p -> mob.getBoundingBox().inflate(0.1).contains(new Vec3(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]))))
                    .count();
            // One tick in three over 60 ticks would be 20, so corrupted mobs must show 8 to 35
            // nearby particles and the vanilla zombie none.
            assertTrue(mob instanceof CorruptedSkeleton || mob instanceof CorruptedZombie ? near >= 8 && near <= 35 : near == 0, mob + ": " + near);
        }
        // The server level must record nothing, so the particles come from the client alone.
        assertEquals(List.of(), level.recorded);
    }

    /**
     * Gives the count and the registry path without namespace, for example "5 strawberry".
     */
    private static String stack(ItemStack stack) {
        return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
    }

    /**
     * Creates a villager without adding it to the level, keeps its type, sets the given profession
     * and level, and writes each offer as "costA [+ costB] -> result", leaving out an empty second
     * cost.
     */
    private static List<String> offers(ServerLevel level, ResourceKey<VillagerProfession> profession, int villagerLevel) {
        Villager villager = EntityType.VILLAGER.create(level, EntitySpawnReason.EVENT);
        villager.setVillagerData(new VillagerData(villager.getVillagerData().type(),
                level.registryAccess().lookupOrThrow(Registries.VILLAGER_PROFESSION).getOrThrow(profession), villagerLevel));
        List<String> out = new ArrayList<>();
        villager.getOffers().forEach(o -> out.add(stack(o.getCostA()) + (o.getCostB().isEmpty() ? "" : " + " + stack(o.getCostB())) + " -> " + stack(o.getResult())));
        return out;
    }

    @Test
    void bobVillagersTradeByLevelAndOtherProfessionsKeepTheirOwn() {
        ServerLevel level = StandInLauncher.start().server.overworld();
        // Ten Bob trades listed in order, two per villager level.
        List<String> all = List.of(
                "5 strawberry -> 1 emerald", "3 emerald -> 1 rich_farmland",
                "5 azurite_ingot -> 3 emerald", "2 emerald -> 1 malachite",
                "7 emerald -> 1 supercharger_tnt", "1 cave_block -> 3 emerald",
                "1 strawberry_jam -> 2 emerald", "2 auralite_ingot -> 5 emerald",
                "32 emerald + 2 malachite -> 1 enderite_scrap", "64 emerald + 2 ruby_ingot -> 1 ruby_hammer");
        for (int lvl = 1; lvl <= 5; lvl++) {
            // Level n must offer exactly the first 2n trades; at level 3 that is six entries
            // ending with "1 cave_block -> 3 emerald".
            assertEquals(all.subList(0, 2 * lvl), offers(level, BobVillager.BOB_PROFESSION_KEY, lvl));
        }
        // A villager with no profession must have no offers even at level 5, so the Bob trades
        // stay with the Bob profession.
        assertEquals(List.of(), offers(level, VillagerProfession.NONE, 5));
    }

    private static List<Villager> bobs(ServerLevel level) {
        // The search box from 700 to 1100 covers both test villages, at 816 and 1008.
        return level.getEntitiesOfClass(Villager.class, new AABB(700, -64, 700, 1100, 320, 1100),
                v -> v.getVillagerData().profession().is(BobVillager.BOB_PROFESSION_KEY));
    }

    /** A plains village on stone at y 63 around (c, c), with villagers standing on it at y 64. */
    private static void village(ServerLevel level, int c, int villagers) {
        // The village structure box spans 33 × 33 blocks around the centre and y 60 to 70.
        place(level, Identifier.withDefaultNamespace("village_plains"), new BoundingBox(c - 16, 60, c - 16, c + 16, 70, c + 16));
        for (int x = c - 16; x <= c + 16; x++) {
            for (int z = c - 16; z <= c + 16; z++) stone(level, x, 63, z);
        }
        // Villagers stand two blocks apart along x starting at c - 2; three villagers stand at c -
        // 2, c and c + 2.
        for (int i = 0; i < villagers; i++) EntityType.VILLAGER.spawn(level, new BlockPos(c - 2 + 2 * i, 64, c), EntitySpawnReason.EVENT);
    }

    /**
     * Setting the time to one below and ticking once makes that single tick run at exactly the
     * given time.
     */
    private static void tickAt(StandInLauncher run, long time) {
        run.server.overworld().gameTime = time - 1;
        run.server.tickServer();
    }

    @Test
    void bobArrivesOnceAtEachVillageWithThreeVillagersEvenAfterARestartClearsTheRecord() {
        StandInLauncher run = StandInLauncher.start();
        ServerLevel level = run.server.overworld();
        village(level, 816, 2);
        run.player.teleportTo(840.5, 64, 816.5);
        // With only two villagers nobody arrives at 2400.
        tickAt(run, 2400);
        assertEquals(0, bobs(level).size());

        // A third villager inside the village box brings the count to three.
        EntityType.VILLAGER.spawn(level, new BlockPos(810, 64, 810), EntitySpawnReason.EVENT);
        tickAt(run, 4800);
        List<Villager> bobs = bobs(level);
        assertEquals(1, bobs.size());
        Villager bob = bobs.get(0);
        VillagerData data = bob.getVillagerData();
        assertTrue(data.level() == 1 && data.type().is(VillagerType.PLAINS) && bob.isPersistenceRequired());
        assertEquals("Bob", bob.getCustomName().getString());
        BlockPos pos = bob.blockPosition();
        // Bob must stand on the village stone at y 64, within 8 blocks of the centre along both x
        // and z.
        assertTrue(pos.getY() == 64 && Math.abs(pos.getX() - 816) <= 8 && Math.abs(pos.getZ() - 816) <= 8, pos.toString());

        tickAt(run, 7200);
        run.server.stop();
        tickAt(run, 9600);
        // After the server stop, the tick at 9600 must still find only the first Bob, so no second
        // one arrives at this village.
        assertEquals(List.of(bob), bobs(level));

        village(level, 1008, 3);
        run.player.teleportTo(1032.5, 64, 1008.5);
        tickAt(run, 12000);
        bobs = bobs(level);
        assertEquals(2, bobs.size());
        pos = bobs.get(1).blockPosition();
        // The second Bob listed must stand within 8 blocks of the new village's centre.
        assertTrue(pos.getY() == 64 && Math.abs(pos.getX() - 1008) <= 8 && Math.abs(pos.getZ() - 1008) <= 8, pos.toString());
    }

    @Test
    void corruptedDropsBrewPoisonAndHarming() {
        var brewing = StandInLauncher.start().server.potionBrewing();
        var in = List.of(Potions.AWKWARD, Potions.POISON, Potions.LONG_POISON, Potions.STRONG_POISON);
        var out = List.of(Potions.POISON, Potions.HARMING, Potions.HARMING, Potions.STRONG_HARMING);
        // Awkward plus corrupted bone gives poison; poison, long poison and strong poison plus
        // corrupted rotten flesh give harming, harming and strong harming.
        for (int i = 0; i < 4; i++) {
            ItemStack ingredient = new ItemStack(i == 0 ? CORRUPTED_BONE.get() : CORRUPTED_ROTTEN_FLESH.get());
            ItemStack potion = brewing.mix(ingredient, PotionContents.createItemStack(Items.POTION, in.get(i)));
            assertTrue(potion.get(DataComponents.POTION_CONTENTS).is(out.get(i)), "mix " + i);
        }
    }
}
