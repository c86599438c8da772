/*
 * Checks the mod's mining tools, enchantments and drops by breaking blocks through the player's
 * game mode on a freshly started server level, then counting the item entities left in the level
 * and reading back block states. It covers vein miner and its limits, the hammer's and excavator's
 * 3x3 planes, the smelting enchantment, extra drops from grass and birch leaves, the break-speed
 * handler and the anvil handler. The anvil helper rebuilds the anvil result in a real AnvilMenu
 * and posts it as an AnvilUpdateEvent so handlers act on it as in play, with field reading the
 * menu's state by reflection.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class MiningTest {
    /**
     * Each id is looked up in the server's enchantment registry, failing with orElseThrow if it is
     * not registered, and set at level 1; enchanted books store theirs under STORED_ENCHANTMENTS
     * and other items under ENCHANTMENTS, and with no ids no component is set at all.
     */
    private static ItemStack tool(StandInLauncher game, Item item, String... enchantments) {
        ItemStack stack = new ItemStack(item);
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (String id : enchantments) {
            mutable.set(game.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                    .get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(id))).orElseThrow(), 1);
        }
        if (enchantments.length > 0) stack.set(item == Items.ENCHANTED_BOOK ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, mutable.toImmutable());
        return stack;
    }

    /**
     * getDeclaredField searches only the given class, not its superclasses, which is why callers
     * name ItemCombinerMenu or AnvilMenu as the owner depending on where each field lives.
     */
    private static Object field(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** The anvil's own result for the two slots, then what MixinAnvilMenu does at the end of createResult. */
    private static AnvilUpdateEvent anvil(StandInLauncher game, ItemStack left, ItemStack right) throws ReflectiveOperationException {
        // Both input slots are filled before createResult so the anvil computes its own result and
        // cost first.
        AnvilMenu menu = new AnvilMenu(game.player);
        Container input = (Container) field(ItemCombinerMenu.class, menu, "inputSlots");
        input.setItem(0, left);
        input.setItem(1, right);
        menu.createResult();
        // The event is built from the left input, the anvil's result, its XP cost, its repair item
        // count and its player, then posted on the NeoForge bus; handlers may replace the output
        // and costs, which callers read back from the returned event.
        AnvilUpdateEvent event = new AnvilUpdateEvent(input.getItem(0), ((Container) field(ItemCombinerMenu.class, menu, "resultSlots")).getItem(0),
                ((DataSlot) field(AnvilMenu.class, menu, "cost")).get(), (int) field(AnvilMenu.class, menu, "repairItemCountCost"),
                (Player) field(ItemCombinerMenu.class, menu, "player"));
        NeoForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Reads only ENCHANTMENTS, never STORED_ENCHANTMENTS, so a book's stored enchantments count as
     * absent.
     */
    private static boolean has(ItemStack stack, String enchantment) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet().stream()
                .anyMatch(h -> h.is(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(enchantment))));
    }

    private static void hold(StandInLauncher game, ItemStack stack) {
        game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    private static long drops(ServerLevel level, Item item) {
        // Counts item entities, one per entity whatever its stack size.
        return level.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(item)).count();
    }

    /**
     * The nine positions of a 3x3 horizontal square at center's height, x outer and z inner.
     */
    private static List<BlockPos> plane(BlockPos center) {
        List<BlockPos> out = new ArrayList<>();
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) out.add(center.offset(dx, 0, dz));
        return out;
    }

    private static void fill(ServerLevel level, BlockPos center, Block block) {
        for (BlockPos p : plane(center)) level.setBlock(p, block.defaultBlockState(), 3);
    }

    @Test
    void veinMinerBreaksTheVeinOnlyWithTheEnchantedVeinPickaxe() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        Block azurite = oraclium.AZURITE_ORE.get();
        // Case 0 is vein miner on the azurite pickaxe, 1 adds silk touch, 2 has no enchantments,
        // and 3 puts vein miner on an iron pickaxe; each case builds its own row ten blocks apart
        // in z.
        String[][] cases = {{"oraclium:vein_miner"}, {"oraclium:vein_miner", "minecraft:silk_touch"}, {}, {"oraclium:vein_miner"}};
        for (int c = 0; c < cases.length; c++) {
            BlockPos origin = new BlockPos(100, 10, 100 + 10 * c);
            // Four azurite ores along +x plus one above the origin make a five-ore vein, with an
            // auralite ore right after the row.
            for (int i = 0; i < 4; i++) level.setBlock(origin.offset(i, 0, 0), azurite.defaultBlockState(), 3);
            level.setBlock(origin.above(), azurite.defaultBlockState(), 3);
            level.setBlock(origin.offset(4, 0, 0), oraclium.AURALITE_ORE.get().defaultBlockState(), 3);
            hold(game, tool(game, c == 3 ? Items.IRON_PICKAXE : oraclium.AZURITE_PICKAXE.get(), cases[c]));
            long before = drops(level, oraclium.AZURITE_ORE_ITEM.get());
            assertTrue(game.player.gameMode.destroyBlock(origin));
            // Only case 0 breaks the whole vein, for five drops and five points of damage; every
            // other case drops just the mined block, and the auralite is never taken.
            int expected = c == 0 ? 5 : 1;
            assertEquals(expected, drops(level, oraclium.AZURITE_ORE_ITEM.get()) - before, "case " + c);
            assertEquals(c == 0, level.getBlockState(origin.above()).isAir(), "case " + c);
            if (c == 0) assertEquals(5, game.player.getMainHandItem().getDamageValue());
            assertTrue(level.getBlockState(origin.offset(4, 0, 0)).is(oraclium.AURALITE_ORE.get()));
        }
        BlockPos start = new BlockPos(100, 20, 200);
        // A 70-ore row shows the cap: the first 65 ores, origin included, are broken and the last
        // 5 remain.
        for (int i = 0; i < 70; i++) level.setBlock(start.offset(i, 0, 0), azurite.defaultBlockState(), 3);
        hold(game, tool(game, oraclium.AZURITE_PICKAXE.get(), "oraclium:vein_miner"));
        game.player.gameMode.destroyBlock(start);
        for (int i = 0; i < 70; i++) assertEquals(i < 65, level.getBlockState(start.offset(i, 0, 0)).isAir(), "block " + i);
    }

    @Test
    void hammerBreaksThePlaneAcrossTheFacingUnlessSneaking() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        BlockPos origin = new BlockPos(200, 10, 200);
        fill(level, origin, Blocks.STONE);
        List<BlockPos> kept = List.of(origin.offset(1, 0, 1), origin.offset(-1, 0, 1), origin.offset(1, 0, -1));
        level.setBlock(kept.get(0), Blocks.OBSIDIAN.defaultBlockState(), 3);
        level.setBlock(kept.get(1), Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(kept.get(2), Blocks.GLASS.defaultBlockState(), 3);
        level.setBlock(origin.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(origin.offset(0, 0, -2), Blocks.STONE.defaultBlockState(), 3);
        BlockPos claimed = origin.offset(-1, 0, -1);
        // This listener stays registered for the rest of the JVM, so it checks the level and
        // vetoes only the claimed position; that block must survive the hammer.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> world != level || !pos.equals(claimed));
        // The player stands above the origin, so the plane broken is the horizontal 3x3 around it.
        game.player.setPos(200.5, 11, 200.5);
        hold(game, new ItemStack(oraclium.AZURITE_HAMMER.get()));
        game.player.gameMode.destroyBlock(origin);
        for (BlockPos p : plane(origin)) {
            // Every stone in the plane breaks except the claimed one, while the obsidian, dirt and
            // glass corners stay; the block below and the one two blocks north lie outside the
            // plane and stay too.
            assertEquals(!kept.contains(p) && !p.equals(claimed), level.getBlockState(p).isAir(), p.toString());
        }
        assertFalse(level.getBlockState(origin.below()).isAir());
        assertFalse(level.getBlockState(origin.offset(0, 0, -2)).isAir());

        BlockPos second = origin.offset(10, 0, 0);
        fill(level, second, Blocks.STONE);
        game.player.setPos(210.5, 11, 200.5);
        // Sneaking limits the hammer to the mined block.
        game.player.setShiftKeyDown(true);
        game.player.gameMode.destroyBlock(second);
        assertTrue(level.getBlockState(second).isAir());
        assertFalse(level.getBlockState(second.east()).isAir());
        assertFalse(level.getBlockState(second.north()).isAir());
    }

    @Test
    void excavatorBreaksTheDirtOfThePlaneAndOnlyStartsOnDirt() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        BlockPos origin = new BlockPos(300, 10, 300);
        fill(level, origin, Blocks.DIRT);
        level.setBlock(origin.west(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(origin.east(), Blocks.PODZOL.defaultBlockState(), 3);
        level.setBlock(origin.north(), Blocks.MOSS_BLOCK.defaultBlockState(), 3);
        game.player.setPos(300.5, 11, 300.5);
        hold(game, new ItemStack(oraclium.IRON_EXCAVATOR.get()));
        game.player.gameMode.destroyBlock(origin);
        // Dirt, podzol and moss in the plane all break; only the stone to the west stays.
        for (BlockPos p : plane(origin)) {
            assertEquals(!p.equals(origin.west()), level.getBlockState(p).isAir(), p.toString());
        }

        BlockPos stone = origin.offset(10, 0, 0);
        fill(level, stone, Blocks.STONE);
        level.setBlock(stone.east(), Blocks.DIRT.defaultBlockState(), 3);
        game.player.setPos(310.5, 11, 300.5);
        // Started on stone, the excavator breaks just that block, leaving even the dirt next to
        // it.
        game.player.gameMode.destroyBlock(stone);
        assertTrue(level.getBlockState(stone).isAir());
        assertFalse(level.getBlockState(stone.east()).isAir());
        assertFalse(level.getBlockState(stone.north()).isAir());
    }

    @Test
    void smeltingToolDropsIngotsKeepingNamesUnlessSilkTouch() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        BlockPos pos = new BlockPos(400, 10, 400);
        level.setBlock(pos, Blocks.IRON_ORE.defaultBlockState(), 3);
        ItemStack named = new ItemStack(Items.RAW_IRON);
        named.set(DataComponents.CUSTOM_NAME, Component.literal("Lucky"));
        ItemEntity namedDrop = new ItemEntity(level, 400.5, 10.5, 400.5, named);
        level.addFreshEntity(namedDrop);
        hold(game, tool(game, oraclium.AZURITE_PICKAXE.get(), "oraclium:smelting"));
        // Besides the ore's own ingot, the raw iron entity placed beforehand at the block is
        // turned into an ingot and keeps its custom name, giving two ingots and no ore.
        game.player.gameMode.destroyBlock(pos);
        assertEquals(2, drops(level, Items.IRON_INGOT));
        assertEquals(0, drops(level, Items.IRON_ORE));
        assertTrue(namedDrop.getItem().is(Items.IRON_INGOT));
        assertEquals("Lucky", namedDrop.getItem().get(DataComponents.CUSTOM_NAME).getString());

        level.setBlock(pos.offset(5, 0, 0), Blocks.IRON_ORE.defaultBlockState(), 3);
        // With silk touch as well, the ore drops as itself and no further ingot appears.
        hold(game, tool(game, oraclium.AZURITE_PICKAXE.get(), "oraclium:smelting", "minecraft:silk_touch"));
        game.player.gameMode.destroyBlock(pos.offset(5, 0, 0));
        assertEquals(1, drops(level, Items.IRON_ORE));
        assertEquals(2, drops(level, Items.IRON_INGOT));

        BlockPos plain = pos.offset(0, 0, 5);
        level.setBlock(plain, Blocks.IRON_ORE.defaultBlockState(), 3);
        level.setBlock(plain.east(), Blocks.IRON_ORE.defaultBlockState(), 3);
        // Without smelting the ore drops as itself, raising the ore count to 2, and the smelting
        // break next to it adds a third ingot while that earlier drop stays ore.
        hold(game, new ItemStack(oraclium.AZURITE_PICKAXE.get()));
        game.player.gameMode.destroyBlock(plain);
        hold(game, tool(game, oraclium.AZURITE_PICKAXE.get(), "oraclium:smelting"));
        game.player.gameMode.destroyBlock(plain.east());
        assertEquals(2, drops(level, Items.IRON_ORE));
        assertEquals(3, drops(level, Items.IRON_INGOT));
    }

    /**
     * Breaks the block 1000 times at pos, placing it again and clearing every entity before each
     * break so only that break's drops are counted; returns the total of the extra item over all
     * breaks and the most seen in one break.
     */
    private static int[] extraDrops(StandInLauncher game, BlockPos pos, Block block, Item extra) {
        ServerLevel level = game.server.overworld();
        int total = 0, most = 0;
        for (int i = 0; i < 1000; i++) {
            level.setBlock(pos, block.defaultBlockState(), 3);
            level.entities.clear();
            game.player.gameMode.destroyBlock(pos);
            int n = (int) drops(level, extra);
            total += n;
            most = Math.max(most, n);
        }
        return new int[] {total, most};
    }

    @Test
    void grassGivesSeedsAndBirchLeavesHazelnutsOnceAtTheirChance() {
        StandInLauncher game = StandInLauncher.start();
        BlockPos pos = new BlockPos(500, 10, 500);
        hold(game, ItemStack.EMPTY);
        // Bare-handed grass breaks must give between 50 and 110 seeds over 1000 breaks and never
        // more than one per break; birch leaves give between 35 and 85 hazelnuts, also one at
        // most.
        int[] seeds = extraDrops(game, pos, Blocks.SHORT_GRASS, oraclium.STRAWBERRY_SEED.get());
        assertTrue(seeds[0] >= 50 && seeds[0] <= 110, "seeds " + seeds[0]);
        assertEquals(1, seeds[1]);
        int[] nuts = extraDrops(game, pos, Blocks.BIRCH_LEAVES, oraclium.HAZELNUT.get());
        assertTrue(nuts[0] >= 35 && nuts[0] <= 85, "hazelnuts " + nuts[0]);
        assertEquals(1, nuts[1]);
        hold(game, new ItemStack(Items.SHEARS));
        // With shears the grass gives no seeds at all.
        assertEquals(0, extraDrops(game, pos, Blocks.SHORT_GRASS, oraclium.STRAWBERRY_SEED.get())[0]);
    }

    @Test
    void breakSpeedAndAnvilHooksReachTheHandlers() throws ReflectiveOperationException {
        StandInLauncher game = StandInLauncher.start();
        hold(game, new ItemStack(oraclium.ENDERITE_PICKAXE.get()));
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(game.player, Blocks.STONE.defaultBlockState(),
                game.player.getDestroySpeed(Blocks.STONE.defaultBlockState()));
        NeoForge.EVENT_BUS.post(speed);
        // The break-speed handler sets the enderite pickaxe's speed on stone to 4096.
        assertEquals(4096f, speed.getNewSpeed());

        ItemStack left = new ItemStack(Items.IRON_PICKAXE);
        // A vein miner book on an iron pickaxe leaves the output equal to the plain pickaxe at
        // zero XP and material cost.
        AnvilUpdateEvent stripped = anvil(game, left, tool(game, Items.ENCHANTED_BOOK, "oraclium:vein_miner"));
        assertTrue(ItemStack.isSameItemSameComponents(left, stripped.getOutput()));
        assertEquals(0, stripped.getXpCost());
        assertEquals(0, stripped.getMaterialCost());

        // Merging with an iron pickaxe that has vein miner and silk touch keeps silk touch, drops
        // vein miner and costs 2 XP.
        AnvilUpdateEvent both = anvil(game, left, tool(game, Items.IRON_PICKAXE, "oraclium:vein_miner", "minecraft:silk_touch"));
        assertEquals(List.of(false, true), List.of(has(both.getOutput(), "oraclium:vein_miner"), has(both.getOutput(), "minecraft:silk_touch")));
        assertEquals(2, both.getXpCost());

        // The azurite pickaxe takes vein miner, the ruby sword takes poison aspect, and an empty
        // right slot gives no output.
        assertTrue(has(anvil(game, new ItemStack(oraclium.AZURITE_PICKAXE.get()), tool(game, Items.ENCHANTED_BOOK, "oraclium:vein_miner"))
                .getOutput(), "oraclium:vein_miner"));
        assertTrue(has(anvil(game, new ItemStack(oraclium.RUBY_SWORD.get()), tool(game, Items.ENCHANTED_BOOK, "oraclium:poison_aspect"))
                .getOutput(), "oraclium:poison_aspect"));
        assertTrue(anvil(game, left, ItemStack.EMPTY).getOutput().isEmpty());
    }
}
