package com.torvania.oraclium.content;

import com.torvania.oraclium.compat.bus.api.SubscribeEvent;
import com.torvania.oraclium.compat.neoforge.event.level.BlockDropsEvent;
import com.torvania.oraclium.oraclium;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9334;
import net.minecraft.class_9696;

public final class SmeltingEvents {

    private SmeltingEvents() {
    }

    private static final class_5321<class_1887> SMELTING_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("oraclium", "smelting"));

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        class_1799 tool = event.getTool();
        if (!hasSmelting(tool, event.getLevel())) return;
        // Drops are only changed on a server level; on any other level the null makes
        // smeltItemEntities return at once.
        smeltItemEntities(event.getDrops(), event.getLevel() instanceof class_3218 serverLevel ? serverLevel : null);
        // A second pass catches item entities that spawned beside the block but are not in the
        // event's drop list.
        if (event.getLevel() instanceof class_3218 serverLevel) smeltNearbyItemEntities(serverLevel, event.getPos());
    }

    static boolean hasSmelting(class_1799 tool, class_1937 level) {
        if (tool.method_7960() || !tool.method_31573(oraclium.SMELTING_TOOLS) || level == null) return false;
        class_2378<class_1887> enchantRegistry = level.method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> smelting = enchantRegistry.method_46746(SMELTING_KEY);
        // A missing enchantment entry, as with a datapack that removes it, counts as no smelting.
        if (smelting.isEmpty() || class_1890.method_8225(smelting.get(), tool) <= 0) return false;
        // Silk touch takes precedence over smelting
        Optional<class_6880.class_6883<class_1887>> silk = enchantRegistry.method_46746(class_1893.field_9099);
        // Returns true when silk touch is not in the registry or sits at level 0 on the tool.
        return silk.isEmpty() || class_1890.method_8225(silk.get(), tool) <= 0;
    }

    private static void smeltNearbyItemEntities(class_3218 level, class_2338 pos) {
        // Only freshly spawned item entities around the broken block
        class_238 box = new class_238(pos).method_1014(0.75D);
        // An item age of 2 ticks or less limits this to drops spawned by this break, leaving older
        // items in the box alone.
        List<class_1542> nearby = level.method_8390(class_1542.class, box, entity -> entity.method_6985() <= 2);
        smeltItemEntities(nearby, level);
    }

    private static void smeltItemEntities(List<class_1542> drops, class_3218 level) {
        if (drops == null || drops.isEmpty() || level == null) return;
        for (class_1542 entity : drops) {
            class_1799 stack = entity.method_6983();
            if (stack.method_7960()) continue;
            class_1799 smelted = smelt(stack, level);
            // Drops with no smelting recipe, or an empty result, keep their original stack.
            if (smelted != null) entity.method_6979(smelted);
        }
    }

    private static class_1799 smelt(class_1799 stack, class_3218 level) {
        // The recipe is looked up with a single-item copy so the drop's stack size does not affect
        // matching.
        class_9696 input = new class_9696(stack.method_46651(1));
        Optional<class_8786<class_3861>> recipe = level.method_64577().method_8132(class_3956.field_17546, input, level);
        if (recipe.isEmpty()) return null;
        class_8786<class_3861> holder = recipe.get();
        class_1799 result = holder.comp_1933().method_59998(input, level.method_30349());
        if (result.method_7960()) return null;
        // Scales the per-item recipe output by the drop's count, so a stack of 3 whose recipe
        // yields 1 becomes 3 results; a zero recipe count is treated as 1.
        result.method_7939(Math.max(1, result.method_7947()) * stack.method_7947());
        // A custom name on the drop is carried over to the smelted stack; other components are
        // not.
        if (stack.method_57826(class_9334.field_49631)) result.method_57379(class_9334.field_49631, (class_2561) stack.method_58694(class_9334.field_49631));
        return result;
    }
}
