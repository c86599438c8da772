/*
 * Checks the mod's farming and growth blocks on a freshly started server level by placing blocks,
 * calling randomTick and reading back states and the level's recorded sounds and particles. It
 * covers rich farmland moisture, its chance to grow vanilla crops and its fall behaviour, the two
 * seed crops growing through every age, budding sapphire growing buds in stages, and the axe
 * stripping pine logs and wood. use and count are the shared helpers for item use and for counting
 * recorded events.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FarmingTest {
    /**
     * Registered once when the class loads, under a namespace that is neither the mod's nor
     * vanilla's, so the growth boost can be shown to skip crops it does not cover.
     */
    private static final Block OTHER_CROP = Registry.register(BuiltInRegistries.BLOCK,
            Identifier.fromNamespaceAndPath("othermod", "crop"), new CropBlock(BlockBehaviour.Properties.of()));

    /**
     * Puts the stack in the main hand and uses it on the given face of pos, hitting the block's
     * center; the stack is changed in place, so callers read its count and damage afterwards.
     */
    private static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    /**
     * Counts recorded level events by text prefix; a prefix can include coordinates to narrow it
     * to one position.
     */
    private static long count(ServerLevel level, String prefix) {
        return level.recorded.stream().filter(s -> s.startsWith(prefix)).count();
    }

    @Test
    void richFarmlandStaysWetBoostsVanillaCropsAndSurvivesFalls() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        BlockPos farm = new BlockPos(10, 64, 10), crop = farm.above();
        level.setBlock(farm.below(), Blocks.STONE.defaultBlockState(), 3);
        // Using the item on the top face of the stone places rich farmland one block up, at farm,
        // already at full moisture 7.
        use(game.player, new ItemStack(oraclium.RICH_FARMLAND_ITEM.get()), farm.below(), Direction.UP);
        assertEquals(7, level.getBlockState(farm).getValue(FarmBlock.MOISTURE));
        BlockPos covered = farm.offset(5, 0, 0);
        level.setBlock(covered.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(covered.above(), Blocks.STONE.defaultBlockState(), 3);
        // With stone directly above, the placed farmland turns to dirt.
        use(game.player, new ItemStack(oraclium.RICH_FARMLAND_ITEM.get()), covered.below(), Direction.UP);
        assertTrue(level.getBlockState(covered).is(Blocks.DIRT));
        level.randomTick(farm);
        assertEquals(7, level.getBlockState(farm).getValue(FarmBlock.MOISTURE));
        // Even dried to moisture 2, one random tick brings it back to 7.
        level.setBlock(farm, level.getBlockState(farm).setValue(FarmBlock.MOISTURE, 2), 3);
        level.randomTick(farm);
        assertEquals(7, level.getBlockState(farm).getValue(FarmBlock.MOISTURE));

        CropBlock wheat = (CropBlock) Blocks.WHEAT;
        int grown = 0;
        // Each round resets wheat to age 3 and random-ticks the farmland below; the crop may gain
        // exactly one age or none, and over 400 rounds between 151 and 249 gains are accepted,
        // around half of the rounds.
        for (int i = 0; i < 400; i++) {
            level.setBlock(crop, wheat.getStateForAge(3), 3);
            level.randomTick(farm);
            int age = wheat.getAge(level.getBlockState(crop));
            assertTrue(age == 3 || age == 4);
            grown += age - 3;
        }
        assertTrue(grown > 150 && grown < 250, "grown " + grown);
        // Every gain plays the bone meal sound at the crop, matched by x and y in the prefix, and
        // records two particle entries, so 200 gains means 200 sounds and 400 particle lines.
        assertEquals(grown, count(level, "sound minecraft:item.bone_meal.use " + crop.getX() + "," + crop.getY()));
        assertEquals(2L * grown, count(level, "particle "));

        level.recorded.clear();
        // Fully grown wheat and the other namespace's crop are left untouched by 50 ticks each,
        // with no sound or particle recorded.
        for (BlockState still : List.of(wheat.getStateForAge(7), OTHER_CROP.defaultBlockState())) {
            level.setBlock(crop, still, 3);
            for (int i = 0; i < 50; i++) level.randomTick(farm);
            assertEquals(still, level.getBlockState(crop));
        }
        assertTrue(level.recorded.isEmpty(), level.recorded.toString());

        ServerPlayer player = game.player;
        float health = player.getHealth();
        BlockState farmland = level.getBlockState(farm);
        // A fall of 6 costs the player exactly 3 health, and the farmland is not trampled.
        farmland.getBlock().fallOn(level, farmland, farm, player, 6.0);
        assertEquals(health - 3, player.getHealth(), 1e-4);
        assertEquals(farmland, level.getBlockState(farm));
    }

    @Test
    void seedsPlantOnFarmlandGrowThroughEveryAgeAndArePicked() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        List<Item> seeds = List.of(oraclium.STRAWBERRY_SEED.get(), oraclium.FERRACINE_SEED.get());
        List<Block> crops = List.of(oraclium.STRAWBERRY_CROP.get(), oraclium.FERRACINE_CROP.get());
        for (int k = 0; k < 2; k++) {
            BlockPos farm = new BlockPos(20 + 3 * k, 64, 10), crop = farm.above();
            level.setBlock(farm, oraclium.RICH_FARMLAND.get().defaultBlockState(), 3);
            ItemStack stack = new ItemStack(seeds.get(k), 4);
            // Planting one seed from a stack of four succeeds and leaves three.
            assertEquals(InteractionResult.SUCCESS, use(game.player, stack, farm, Direction.UP));
            assertTrue(level.getBlockState(crop).is(crops.get(k)));
            assertEquals(3, stack.getCount());
            CropBlock block = (CropBlock) crops.get(k);
            TreeSet<Integer> ages = new TreeSet<>(List.of(block.getAge(level.getBlockState(crop))));
            // Random ticks alternate between the farmland and the crop, stopping at max age or
            // after 600 ticks; the sorted set of ages seen must be every value 0 to 7, so growth
            // never skips an age and reaches the top.
            for (int i = 0; i < 600 && !block.isMaxAge(level.getBlockState(crop)); i++) {
                level.randomTick(i % 2 == 0 ? farm : crop);
                ages.add(block.getAge(level.getBlockState(crop)));
            }
            assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), new ArrayList<>(ages));
            // Picking the grown crop gives back its seed item.
            assertEquals(seeds.get(k), level.getBlockState(crop).getCloneItemStack(level, crop, false).getItem());
        }
    }

    @Test
    void buddingSapphireGrowsBudsOutwardToAClusterAndKeepsWater() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        BlockPos budding = new BlockPos(40, 30, 10);
        level.setBlock(budding, SapphireGeodeContent.BUDDING_SAPPHIRE.get().defaultBlockState(), 3);
        // Stone closes every face except east, left as air, and west, filled with water.
        for (Direction d : Direction.values()) level.setBlock(budding.relative(d), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(budding.east(), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(budding.west(), Blocks.WATER.defaultBlockState(), 3);
        List<Block> sizes = List.of(Blocks.AIR, SapphireGeodeContent.SMALL_SAPPHIRE_BUD.get(), SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD.get(),
                SapphireGeodeContent.LARGE_SAPPHIRE_BUD.get(), SapphireGeodeContent.SAPPHIRE_CLUSTER.get());
        // Each side's trail starts at AIR and gains a block only when it differs from the last one
        // seen, so a trail equal to sizes means the bud passed through small, medium and large in
        // order before becoming a cluster.
        List<List<Block>> seen = List.of(new ArrayList<>(List.of(Blocks.AIR)), new ArrayList<>(List.of(Blocks.AIR)));
        for (int i = 0; i < 3000; i++) {
            level.randomTick(budding);
            for (Direction d : List.of(Direction.EAST, Direction.WEST)) {
                BlockState bud = level.getBlockState(budding.relative(d));
                List<Block> trail = seen.get(d == Direction.EAST ? 0 : 1);
                if (bud.is(Blocks.AIR) || bud.is(Blocks.WATER)) continue;
                if (trail.get(trail.size() - 1) != bud.getBlock()) trail.add(bud.getBlock());
                // A bud faces away from the budding block, and only the bud on the water side is
                // waterlogged.
                assertEquals(d, bud.getValue(AmethystClusterBlock.FACING));
                assertEquals(d == Direction.WEST, bud.getValue(AmethystClusterBlock.WATERLOGGED));
            }
        }
        assertEquals(sizes, seen.get(0));
        assertEquals(sizes, seen.get(1));
        // The stone faces never receive buds.
        for (Direction d : List.of(Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH)) {
            assertTrue(level.getBlockState(budding.relative(d)).is(Blocks.STONE));
        }
        // A plain sapphire block ten blocks up grows nothing into the air around it over 200
        // ticks.
        BlockPos plain = budding.offset(0, 10, 0);
        level.setBlock(plain, SapphireGeodeContent.SAPPHIRE_BLOCK.get().defaultBlockState(), 3);
        for (int i = 0; i < 200; i++) level.randomTick(plain);
        for (Direction d : Direction.values()) assertTrue(level.getBlockState(plain.relative(d)).isAir());
    }

    @Test
    void axeStripsPineLogsAndWoodKeepingTheAxisAndLeavesOtherWood() {
        StandInLauncher game = StandInLauncher.start();
        ServerLevel level = game.server.overworld();
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        List<Block> from = List.of(PineContent.LOG.get(), PineContent.WOOD.get());
        List<Block> to = List.of(PineContent.STRIPPED_LOG.get(), PineContent.STRIPPED_WOOD.get());
        for (int k = 0; k < 2; k++) {
            BlockPos pos = new BlockPos(60 + k, 64, 10);
            Direction.Axis axis = k == 0 ? Direction.Axis.X : Direction.Axis.Z;
            level.setBlock(pos, from.get(k).defaultBlockState().setValue(RotatedPillarBlock.AXIS, axis), 3);
            // Stripping succeeds on the north face and keeps the axis, X for the log and Z for the
            // wood, and each strip costs the axe one point of damage.
            assertEquals(InteractionResult.SUCCESS, use(game.player, axe, pos, Direction.NORTH));
            assertTrue(level.getBlockState(pos).is(to.get(k)));
            assertEquals(axis, level.getBlockState(pos).getValue(RotatedPillarBlock.AXIS));
            assertEquals(k + 1, axe.getDamageValue());
        }
        assertEquals(2, count(level, "sound minecraft:item.axe.strip"));

        BlockPos other = new BlockPos(64, 64, 10);
        BlockState jacaranda = JacarandaContent.LOG.get().defaultBlockState();
        level.setBlock(other, jacaranda, 3);
        // A jacaranda log is passed on: no change, no extra damage and no strip sound, so the
        // counts stay at 2.
        assertEquals(InteractionResult.PASS, use(game.player, axe, other, Direction.NORTH));
        assertEquals(jacaranda, level.getBlockState(other));
        assertEquals(2, axe.getDamageValue());
        assertEquals(2, count(level, "sound minecraft:item.axe.strip"));
    }
}
