/*
 * Adds rare extra drops to two vanilla blocks: a strawberry seed from short grass and a hazelnut
 * from birch leaves. Both handlers follow the same path: match the block, skip shears, roll the
 * level's random source, then append an item entity at the block's centre to the event's drop
 * list.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public final class StrawberryDropEvents {
    private StrawberryDropEvents() {
    }

    // 8% chance for a strawberry seed when short grass is broken without shears.
    private static final float SHORT_GRASS_SEED_CHANCE = 0.08f;
    /**
     * Chance for a hazelnut when birch leaves are broken without shears.
     */
    private static final float BIRCH_LEAVES_HAZELNUT_CHANCE = 0.06f;

    @SubscribeEvent
    public static void onShortGrassDrop(BlockDropsEvent event) {
        if (!event.getState().is(Blocks.SHORT_GRASS)) {
            return;
        }
        ItemStack tool = event.getTool();
        // Only shears skip the bonus; an empty tool still qualifies.
        if (tool.is(Items.SHEARS)) {
            return;
        }
        // Values in [0, 0.08) pass, about 8 breaks in 100.
        if (event.getLevel().random.nextFloat() >= SHORT_GRASS_SEED_CHANCE) {
            return;
        }

        BlockPos pos = event.getPos();
        ItemEntity seed = new ItemEntity(event.getLevel(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(oraclium.STRAWBERRY_SEED.get()));
        // Added to the event's drops, so it spawns along with the block's normal loot.
        event.getDrops().add(seed);
    }

    @SubscribeEvent
    public static void onBirchLeavesDrop(BlockDropsEvent event) {
        if (!event.getState().is(Blocks.BIRCH_LEAVES)) {
            return;
        }
        ItemStack tool = event.getTool();
        if (tool.is(Items.SHEARS)) {
            return;
        }
        // Passes on values below 0.06, roughly 6 breaks in 100.
        if (event.getLevel().random.nextFloat() >= BIRCH_LEAVES_HAZELNUT_CHANCE) {
            return;
        }

        BlockPos pos = event.getPos();
        ItemEntity hazelnut = new ItemEntity(
                event.getLevel(),
                pos.getX() + 0.5,
                pos.getY() + 0.5,
                pos.getZ() + 0.5,
                new ItemStack(oraclium.HAZELNUT.get())
        );
        event.getDrops().add(hazelnut);
    }
}
