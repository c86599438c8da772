/*
 * Checks the mod's registration after StandInLauncher.start(). The built-in registries must hold
 * its content, and every static DeferredHolder in seven content classes must return the very
 * object its registry holds. Further tests build the creative tab and check its exact order. They
 * post the common setup event and read its stderr log and the fire odds it sets. The last uses the
 * skeleton spawn egg on stone and expects one corrupted skeleton to appear.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.*;

import com.torvania.oraclium.content.BobVillager;
import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.content.aether.AetherContent;
import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;
import com.torvania.oraclium.entity.CorruptedSkeleton;
import com.torvania.oraclium.fabric.OracliumFabric;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /**
     * Every key checked here is in the oraclium namespace, so a vanilla entry with the same path
     * never satisfies a check.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("oraclium", path);
    }

    @Test
    void registriesHoldTheContentAndEachHolderGivesTheRegisteredObject() throws Exception {
        // Registration must already have run when the registries are queried, so start() comes
        // before every lookup.
        StandInLauncher.start();
        assertTrue(BuiltInRegistries.BLOCK.containsKey(id("azurite_ore")));
        assertTrue(BuiltInRegistries.ITEM.containsKey(id("azurite_ore")));
        assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(id("corrupted_skeleton")));
        assertTrue(BuiltInRegistries.PARTICLE_TYPE.containsKey(id("corrupted")));
        assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.containsKey(id("bob_workstation")));
        assertTrue(BuiltInRegistries.VILLAGER_PROFESSION.containsKey(id("bob")));
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(id("oraclium_tab")));
        int holders = 0;
        // The scan covers only these seven classes, so a new holder field in one of them is
        // checked without editing the test, but a holder in any other class is not.
        for (Class<?> c : List.of(oraclium.class, CorruptedMobs.class, BobVillager.class, PineContent.class,
                JacarandaContent.class, AetherContent.class, SapphireGeodeContent.class)) {
            for (Field f : c.getDeclaredFields()) {
                // Only static fields whose declared type is DeferredHolder or a subtype count;
                // setAccessible lets private ones be read, and f.get(null) works because the field
                // is static.
                if (Modifier.isStatic(f.getModifiers()) && DeferredHolder.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    DeferredHolder<?, ?> h = (DeferredHolder<?, ?>) f.get(null);
                    // The holder's key names both the registry and the entry, so this lookup
                    // reaches the registry without going through the holder; assertSame then
                    // demands one shared instance, not an equal one, and the field name labels any
                    // failure.
                    Object registered = BuiltInRegistries.byKey(h.getKey().registry()).getValue(h.getKey().identifier());
                    assertSame(registered, h.get(), f.getName());
                    holders++;
                }
            }
        }
        // This is a floor, not an exact count: it fails when the scan finds far fewer holders, as
        // when fields change type and are skipped.
        assertTrue(holders > 200, "holders: " + holders);
        // Asked for its type with an empty stack, the zombie egg must map back to the
        // corrupted_zombie key.
        assertEquals(id("corrupted_zombie"), BuiltInRegistries.ENTITY_TYPE.getKey(
                CorruptedMobs.CORRUPTED_ZOMBIE_SPAWN_EGG.get().getType(ItemStack.EMPTY)));
    }

    @Test
    void tabShowsTheWelcomeBookTheListedItemsThenOneBookPerEnchantment() {
        // The launcher is kept because buildContents needs the server's registry access.
        StandInLauncher l = StandInLauncher.start();
        CreativeModeTab tab = oraclium.ORACLIUM_TAB.get();
        assertEquals("Oraclium", tab.getDisplayName().getString());
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, l.server.registryAccess()));
        List<ItemStack> items = tab.getDisplayItems();
        // The expected layout puts the welcome book at index 0, the listed items at 1 to 144 and
        // the four enchanted books at 145 to 148, 149 stacks in all.
        assertEquals(1 + 144 + 4, items.size());
        assertSame(oraclium.WELCOME_BOOK.get(), items.get(0).getItem());
        assertEquals(8, items.get(0).get(DataComponents.WRITTEN_BOOK_CONTENT).pages().size());
        assertSame(BobVillager.BOB_TRADING_POST_ITEM.get(), items.get(1).getItem());
        assertSame(oraclium.AZURITE_ORE_ITEM.get(), items.get(5).getItem());
        assertSame(PineContent.CHEST_BOAT_ITEM.get(), items.get(144).getItem());
        // subList(1, 145) covers indices 1 to 144, and 144 distinct items there means no item is
        // listed twice.
        assertEquals(144, items.subList(1, 145).stream().map(ItemStack::getItem).distinct().count());
        // Book order must follow this list, with poison_aspect at index 145 and smelting at 148.
        List<String> enchantments = List.of("poison_aspect", "wither_aspect", "vein_miner", "smelting");
        for (int i = 0; i < 4; i++) {
            ItemStack book = items.get(145 + i);
            assertSame(Items.ENCHANTED_BOOK, book.getItem());
            ItemEnchantments stored = book.get(DataComponents.STORED_ENCHANTMENTS);
            // Each book stores exactly one enchantment at level 1 in STORED_ENCHANTMENTS and has
            // no ENCHANTMENTS component, so the book itself carries no active enchantment.
            assertEquals(1, stored.keySet().size());
            var holder = stored.keySet().iterator().next();
            assertEquals(id(enchantments.get(i)), holder.unwrapKey().orElseThrow().identifier());
            assertEquals(1, stored.getLevel(holder));
            assertNull(book.get(DataComponents.ENCHANTMENTS));
        }
    }

    @Test
    void commonSetupLogsTheConfigAndMakesTheWoodSetsFlammable() {
        StandInLauncher.start();
        // System.err is swapped for a buffer around post() so the setup output can be searched;
        // the finally block restores it even if a listener throws.
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        List<FMLCommonSetupEvent> seen = new ArrayList<>();
        // This extra listener counts deliveries, so the event must reach the bus exactly once.
        OracliumFabric.MOD_BUS.addListener((FMLCommonSetupEvent event) -> seen.add(event));
        System.setErr(new PrintStream(buf, true));
        try {
            OracliumFabric.MOD_BUS.post(new FMLCommonSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertEquals(1, seen.size());
        String log = buf.toString();
        assertTrue(log.contains("DIRT BLOCK >> minecraft:dirt"), log);
        assertTrue(log.contains("The magic number is... 42"), log);
        assertTrue(log.contains("ITEM >> minecraft:iron_ingot"), log);
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Each row gives a block, its expected ignite odds and its burn odds; planks, for example,
        // must catch at 5 and burn at 20.
        for (Object[] c : new Object[][] {{PineContent.PLANKS.get(), 5, 20}, {PineContent.STRIPPED_LOG.get(), 5, 5},
                {AetherContent.SAPLING.get(), 60, 100}, {JacarandaContent.LEAVES.get(), 30, 60},
                {JacarandaContent.LOG.get(), 5, 5}, {AetherContent.BUTTON.get(), 5, 20}}) {
            Block block = (Block) c[0];
            // c[1] is a boxed Integer, so assertEquals compares it by equals with the boxed int
            // result.
            assertEquals(c[1], fire.getIgniteOdds(block.defaultBlockState()));
            assertEquals(c[2], fire.getBurnOdds(block.defaultBlockState()));
        }
    }

    @Test
    void skeletonSpawnEggSpawnsTheRegisteredCorruptedSkeleton() {
        StandInLauncher l = StandInLauncher.start();
        ServerLevel level = l.server.overworld();
        // The stone block gives the egg a solid floor, and the hit below targets its top face at
        // the block centre.
        BlockPos floor = new BlockPos(40, 64, -40);
        level.setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        ItemStack egg = new ItemStack(CorruptedMobs.CORRUPTED_SKELETON_SPAWN_EGG.get());
        l.player.setItemInHand(InteractionHand.MAIN_HAND, egg);
        l.player.gameMode.useItemOn(l.player, level, egg, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(floor), Direction.UP, floor, false));
        // Only CorruptedSkeleton instances count, so one use of the egg must add exactly one of
        // them whatever else the level holds.
        List<CorruptedSkeleton> spawned = level.entities.stream()
                .filter(e -> e instanceof CorruptedSkeleton).map(e -> (CorruptedSkeleton) e).toList();
        assertEquals(1, spawned.size());
        CorruptedSkeleton skeleton = spawned.get(0);
        assertSame(CorruptedMobs.CORRUPTED_SKELETON.get(), skeleton.getType());
        assertEquals(id("corrupted_skeleton"), BuiltInRegistries.ENTITY_TYPE.getKey(skeleton.getType()));
    }
}
