/*
 * Checks player features: enderite armour effects, the welcome book given or dropped on join,
 * eating strawberry jam, the corrupted totem, and primed supercharger TNT. Each test starts a
 * fresh StandInLauncher and uses its server, its default player and its client. Outcomes are read
 * from inventories, effects, food data, stats and the recorded string lists of player, level and
 * client. books and droppedBooks count welcome books in a player's inventory and as item entities
 * in the level.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.*;

import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.entity.PrimedSuperchargerTnt;
import java.util.List;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class PlayerJobsTest {

    /**
     * Counts inventory slots holding a welcome book, not the number of books in them.
     */
    private static long books(ServerPlayer player) {
        return player.getInventory().items.stream().filter(s -> s.is(oraclium.WELCOME_BOOK.get())).count();
    }

    private static long droppedBooks(ServerLevel level) {
        // Counts every dropped item entity in the level that carries a welcome book.
        return level.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(oraclium.WELCOME_BOOK.get())).count();
    }

    @Test
    void enderiteArmourGivesEffectsEveryFortyTicks() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        // A second player who wears no armour, checked last to show the effects need the full set.
        ServerPlayer bare = mc.server.getPlayerList().join("Bare", false);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(oraclium.ENDERITE_HELMET.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(oraclium.ENDERITE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(oraclium.ENDERITE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(oraclium.ENDERITE_BOOTS.get()));
        while (player.tickCount < 39) mc.server.tickServer();
        assertTrue(player.getActiveEffects().isEmpty());
        mc.server.tickServer();
        assertEquals(40, player.tickCount);
        // Night vision lasts 400 ticks, while regeneration, haste and speed last 120.
        assertEquals(400, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
        assertEquals(120, player.getEffect(MobEffects.REGENERATION).getDuration());
        assertEquals(120, player.getEffect(MobEffects.HASTE).getDuration());
        assertEquals(120, player.getEffect(MobEffects.SPEED).getDuration());
        assertTrue(bare.getActiveEffects().isEmpty());
    }

    @Test
    void welcomeBookIsGivenOnceAndOpens() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        // The launcher's player has already joined, so the book is given at start and held in the
        // main hand.
        assertEquals(1, books(player));
        WrittenBookContent book = player.getMainHandItem().get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("Oraclium", book.title().raw());
        assertEquals("Lantern Forge", book.author());
        assertEquals(8, book.pages().size());
        mc.server.getPlayerList().remove(player);
        mc.server.getPlayerList().placeNewPlayer(player);
        // Leaving and joining again must not give a second book.
        assertEquals(1, books(player));
        player.gameMode.useItem(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND);
        // Using the book must record an open-book entry for the main hand and the welcome book.
        assertTrue(player.recorded.contains("open book 1 oraclium:welcome_book"), player.recorded.toString());
    }

    @Test
    void welcomeBookIsDroppedOnceWhenInventoryIsFull() {
        StandInLauncher mc = StandInLauncher.start();
        ServerLevel level = mc.server.overworld();
        ServerPlayer alex = new ServerPlayer(level, "Alex", 0);
        alex.setPos(30, 70, -30);
        // Filling all 36 main inventory slots with full stacks leaves no room for the book.
        for (int i = 0; i < 36; i++) alex.getInventory().setItem(i, new ItemStack(Items.STONE, 64));
        mc.server.getPlayerList().placeNewPlayer(alex);
        assertEquals(0, books(alex));
        // Takes the first item entity found, which relies on the book being the only dropped item
        // in the level.
        ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertEquals(1, droppedBooks(level));
        assertEquals(8, drop.getItem().get(DataComponents.WRITTEN_BOOK_CONTENT).pages().size());
        // The book drops one block above the player's block position.
        assertEquals(alex.blockPosition(), drop.blockPosition().below());
        mc.server.getPlayerList().remove(alex);
        mc.server.getPlayerList().placeNewPlayer(alex);
        // Rejoining must not drop another book.
        assertEquals(1, droppedBooks(level));
    }

    @Test
    void strawberryJamFeedsAndLeavesTheJar() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        // From food 13, the jam's 7 nutrition reaches exactly 20.
        player.getFoodData().setFoodLevel(13);
        ItemStack jam = new ItemStack(oraclium.STRAWBERRY_JAM.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, jam);
        player.gameMode.useItem(player, player.level(), jam, InteractionHand.MAIN_HAND);
        assertEquals(20, player.getFoodData().getFoodLevel());
        // Saturation starts at 5 and gains 7 nutrition × 0.9 × 2 = 12.6, reaching 17.6.
        assertEquals(5.0f + 7 * 0.9f * 2, player.getFoodData().getSaturationLevel(), 1e-4);
        assertTrue(player.getMainHandItem().is(oraclium.JAR_OF_JAM.get()));
        // The eaten jam leaves a single jar in the same hand.
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void jamNotUsedUpInCreativeStaysJam() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        player.getAbilities().instabuild = true;
        player.getFoodData().setFoodLevel(10);
        ItemStack jam = new ItemStack(oraclium.STRAWBERRY_JAM.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, jam);
        player.gameMode.useItem(player, player.level(), jam, InteractionHand.MAIN_HAND);
        // In creative the food still rises from 10 to 17, but the stack is not used up and stays
        // jam.
        assertEquals(17, player.getFoodData().getFoodLevel());
        assertTrue(player.getMainHandItem().is(oraclium.STRAWBERRY_JAM.get()));
    }

    @Test
    void corruptedTotemSavesHolderFromDeath() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        ServerLevel level = player.level();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CorruptedMobs.CORRUPTED_TOTEM.get()));
        // 100 generic damage would kill the player without the totem.
        player.hurt(player.damageSources().generic(), 100);
        assertTrue(player.isAlive());
        assertEquals(player.getMaxHealth(), player.getHealth());
        assertTrue(player.getMainHandItem().isEmpty());
        assertEquals(1200, player.getEffect(MobEffects.RESISTANCE).getDuration());
        assertEquals(1200, player.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
        assertEquals(1200, player.getEffect(MobEffects.ABSORPTION).getDuration());
        assertEquals(300, player.getEffect(MobEffects.NAUSEA).getDuration());
        assertTrue(player.getEffect(MobEffects.NAUSEA).isBlendingSkipped());
        // Four effect packets are sent, with nausea as the fourth.
        List<String> packets = player.recorded.stream().filter(s -> s.startsWith("packet ClientboundUpdateMobEffectPacket")).toList();
        assertEquals(4, packets.size());
        assertTrue(packets.get(3).contains("minecraft:nausea"));
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(CorruptedMobs.CORRUPTED_TOTEM.get())));
        assertTrue(player.recorded.contains("payload oraclium:corrupted_totem_use"));
        // The client must record the corrupted emitter on the player for 30 ticks and then the
        // totem's item activation, and nothing else.
        assertEquals(List.of("emitter oraclium:corrupted on Player for 30", "item activation 1 oraclium:corrupted_totem"), mc.client.recorded);

        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        zombie.setPos(40, 70, 40);
        // A totem held in the off hand also saves a mob.
        zombie.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CorruptedMobs.CORRUPTED_TOTEM.get()));
        level.addFreshEntity(zombie);
        zombie.hurt(zombie.damageSources().generic(), 100);
        assertTrue(zombie.isAlive());
        assertEquals(zombie.getMaxHealth(), zombie.getHealth());
        assertTrue(zombie.getOffhandItem().isEmpty());
        assertTrue(zombie.hasEffect(MobEffects.NAUSEA));

        ServerPlayer bob = mc.server.getPlayerList().join("Bob", false);
        // A player holding no totem dies from the same damage.
        bob.hurt(bob.damageSources().generic(), 100);
        assertFalse(bob.isAlive());
    }

    @Test
    void onlyOneTotemIsUsedWhenBothHandsHoldOne() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CorruptedMobs.CORRUPTED_TOTEM.get()));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CorruptedMobs.CORRUPTED_TOTEM.get()));
        player.hurt(player.damageSources().generic(), 100);
        assertTrue(player.getMainHandItem().isEmpty());
        // The first hit uses up the main-hand totem only, leaving the off-hand one.
        assertEquals(1, player.getOffhandItem().getCount());
        player.hurt(player.damageSources().generic(), 100);
        assertTrue(player.isAlive());
        assertTrue(player.getOffhandItem().isEmpty());
        // The stat counts each totem used: two hits give 2.
        assertEquals(2, player.stats.get(Stats.ITEM_USED.get(CorruptedMobs.CORRUPTED_TOTEM.get())));
    }

    @Test
    void superchargerTntPrimesAndExplodes() {
        StandInLauncher mc = StandInLauncher.start();
        ServerPlayer player = mc.player;
        ServerLevel level = player.level();
        // TNT is placed on the top face of the stone at y 64, so it lands at y 65.
        BlockPos below = new BlockPos(50, 64, 50), pos = below.above();
        level.setBlock(below, Blocks.STONE.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(oraclium.SUPERCHARGER_TNT_ITEM.get()));
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(below), Direction.UP, below, false));
        assertTrue(level.getBlockState(pos).is(oraclium.SUPERCHARGER_TNT.get()));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        // Lighting with flint and steel removes the block and leaves a primed entity in its place.
        assertTrue(level.getBlockState(pos).isAir());
        PrimedSuperchargerTnt tnt = (PrimedSuperchargerTnt) level.entities.stream().filter(e -> e instanceof PrimedSuperchargerTnt).findFirst().orElseThrow();
        assertEquals(80, tnt.getFuse());
        // The primed entity starts at the block's bottom centre, (50.5, 65, 50.5), with a fuse of
        // 80.
        assertEquals(new Vec3(50.5, 65, 50.5), tnt.position());
        // After 79 ticks the entity must still exist and nothing may have exploded.
        for (int i = 0; i < 79; i++) mc.server.tickServer();
        assertTrue(level.entities.contains(tnt));
        assertTrue(level.recorded.stream().noneMatch(s -> s.startsWith("explode")));
        mc.server.tickServer();
        assertFalse(level.entities.contains(tnt));
        // The 80th tick removes the entity and records an explosion of power 16 at its position.
        assertTrue(level.recorded.contains("explode 50.5,65.0,50.5 power 16.0"), level.recorded.toString());
    }
}
