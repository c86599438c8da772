/*
 * Turns a broken block's drops into their furnace results when the breaking tool is in the
 * smelting tools tag and carries the smelting enchantment but not silk touch. onBlockDrops first
 * checks the tool with hasSmelting. It then rewrites the drop entities in the event and, on a
 * server level, also item entities spawned in the block's own space within the last couple of
 * ticks. Each item is looked up in the level's smelting recipes, and the result is scaled to the
 * stack size.
 */
package com.torvania.oraclium.content;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import com.torvania.oraclium.oraclium;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.phys.AABB;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.crafting.SingleRecipeInput;

public final class SmeltingEvents {

    private SmeltingEvents() {
    }

    /**
     * The key is looked up in the level's enchantment registry on every check, so if no
     * enchantment is registered under it, hasSmelting returns false and drops stay unchanged.
     */
    private static final ResourceKey<Enchantment> SMELTING_KEY = ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("oraclium", "smelting"));

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        ItemStack tool = event.getTool();
        if (!hasSmelting(tool, event.getLevel())) return;
        // Recipe lookup needs a ServerLevel, so on any other level null is passed and
        // smeltItemEntities returns without touching the drops.
        smeltItemEntities(event.getDrops(), event.getLevel() instanceof ServerLevel serverLevel ? serverLevel : null);
        // This also catches items that reached the world outside the event's drop list, as long as
        // they are still in the block's space.
        if (event.getLevel() instanceof ServerLevel serverLevel) smeltNearbyItemEntities(serverLevel, event.getPos());
    }

    static boolean hasSmelting(ItemStack tool, Level level) {
        // The cheap checks on the tool and the null level come first, before any registry lookup.
        if (tool.isEmpty() || !tool.is(oraclium.SMELTING_TOOLS) || level == null) return false;
        Registry<Enchantment> enchantRegistry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Optional<Holder.Reference<Enchantment>> smelting = enchantRegistry.get(SMELTING_KEY);
        if (smelting.isEmpty() || EnchantmentHelper.getItemEnchantmentLevel(smelting.get(), tool) <= 0) return false;
        // Silk touch takes precedence over smelting
        Optional<Holder.Reference<Enchantment>> silk = enchantRegistry.get(Enchantments.SILK_TOUCH);
        // If silk touch is absent from the registry, it counts as not present, so smelting
        // applies.
        return silk.isEmpty() || EnchantmentHelper.getItemEnchantmentLevel(silk.get(), tool) <= 0;
    }

    private static void smeltNearbyItemEntities(ServerLevel level, BlockPos pos) {
        // Only freshly spawned item entities inside the broken block's own space, so drops of a
        // neighbour broken just before are left as they are
        AABB box = new AABB(pos);
        // An age of at most 2 ticks limits the sweep to items spawned by this break.
        List<ItemEntity> nearby = level.getEntitiesOfClass(ItemEntity.class, box, entity -> entity.getAge() <= 2);
        smeltItemEntities(nearby, level);
    }

    private static void smeltItemEntities(List<ItemEntity> drops, ServerLevel level) {
        if (drops == null || drops.isEmpty() || level == null) return;
        for (ItemEntity entity : drops) {
            ItemStack stack = entity.getItem();
            if (stack.isEmpty()) continue;
            // smelt returns null when no recipe matches or the result is empty, and the entity
            // then keeps its original item.
            ItemStack smelted = smelt(stack, level);
            if (smelted != null) entity.setItem(smelted);
        }
    }

    private static ItemStack smelt(ItemStack stack, ServerLevel level) {
        // The recipe is matched against a single item, so the stack's count plays no part in
        // finding a recipe.
        SingleRecipeInput input = new SingleRecipeInput(stack.copyWithCount(1));
        Optional<RecipeHolder<SmeltingRecipe>> recipe = level.recipeAccess().getRecipeFor(RecipeType.SMELTING, input, level);
        if (recipe.isEmpty()) return null;
        RecipeHolder<SmeltingRecipe> holder = recipe.get();
        ItemStack result = holder.value().assemble(input, level.registryAccess());
        if (result.isEmpty()) return null;
        // For example, a stack of 3 whose recipe yields 1 item gives 3, and a recipe yielding 2
        // applied to a stack of 4 gives 8.
        result.setCount(Math.max(1, result.getCount()) * stack.getCount());
        // Only the custom name is carried over to the result, and any other components of the
        // original stack are dropped.
        if (stack.has(DataComponents.CUSTOM_NAME)) result.set(DataComponents.CUSTOM_NAME, stack.get(DataComponents.CUSTOM_NAME));
        return result;
    }
}
