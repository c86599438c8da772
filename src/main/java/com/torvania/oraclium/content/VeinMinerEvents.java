/*
 * Two server event handlers for custom enchantments. onAnvilUpdate rewrites an anvil result,
 * removing each of four enchantments when the left input item lacks the matching tag, and can fall
 * back to a free copy of the left item. onBreak lets a tagged pickaxe with vein_miner break
 * connected copies of the mined ore. A breadth-first search collects up to 64 extra positions,
 * then each one is broken through the player's game mode. The only shared state is the per-thread
 * VEIN_CHAIN flag, which must be set around that loop so that the break events it raises are
 * ignored.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Événements serveur pour les enchantements custom.
 * <ul>
 *   <li>Enclume : retire {@code oraclium:vein_miner}, {@code oraclium:poison_aspect},
 *       {@code oraclium:wither_aspect} et {@code oraclium:smelting} du résultat si l'objet de
 *       gauche n'est pas dans le tag correspondant.</li>
 *   <li>{@code oraclium:vein_miner} : BFS sur les 6 voisins directs, même bloc, jusqu'à 64 blocs
 *       supplémentaires cassés. Sans silk touch.</li>
 * </ul>
 */
public final class VeinMinerEvents {
    private VeinMinerEvents() {
    }

    /**
     * Each key is resolved against the enchantment registry on every call; if an enchantment is
     * not registered, its check is skipped.
     */
    private static final ResourceKey<Enchantment> VEIN_MINER_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("oraclium", "vein_miner"));
    private static final ResourceKey<Enchantment> POISON_ASPECT_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("oraclium", "poison_aspect"));
    private static final ResourceKey<Enchantment> WITHER_ASPECT_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("oraclium", "wither_aspect"));
    private static final ResourceKey<Enchantment> SMELTING_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("oraclium", "smelting"));

    /**
     * Works on a mutable copy of the output's enchantments and writes back only when something
     * changed, so outputs without these enchantments are left as they were.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onAnvilUpdate(final AnvilUpdateEvent event) {
        final ItemStack left = event.getLeft();
        final ItemStack out = event.getOutput();
        if (out.isEmpty() || left.isEmpty()) return;
        final ItemEnchantments ench = out.get(DataComponents.ENCHANTMENTS);
        if (ench == null) return;
        // lookupOrThrow throws rather than returning empty if the enchantment registry is missing.
        final Registry<Enchantment> reg = event.getPlayer().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        final ItemEnchantments.Mutable mut = new ItemEnchantments.Mutable(ench);
        // Each line removes one enchantment only if the output has it and the left item is not in
        // its tag; poison and wither share the sword tag.
        reg.get(VEIN_MINER_KEY).ifPresent(h -> { if (mut.getLevel(h) > 0 && !left.is(oraclium.VEIN_MINER_PICKAXES))     mut.removeIf(e -> e.is(h)); });
        reg.get(POISON_ASPECT_KEY).ifPresent(h -> { if (mut.getLevel(h) > 0 && !left.is(oraclium.POISON_WITHER_SWORDS))  mut.removeIf(e -> e.is(h)); });
        reg.get(WITHER_ASPECT_KEY).ifPresent(h -> { if (mut.getLevel(h) > 0 && !left.is(oraclium.POISON_WITHER_SWORDS))  mut.removeIf(e -> e.is(h)); });
        reg.get(SMELTING_KEY).ifPresent(h -> { if (mut.getLevel(h) > 0 && !left.is(oraclium.SMELTING_TOOLS)) mut.removeIf(e -> e.is(h)); });
        final ItemEnchantments next = mut.toImmutable();
        // No enchantment was removed, so the event keeps the output the anvil computed.
        if (next.equals(ench)) return;
        // An empty result removes the component instead of storing an empty enchantment list.
        if  (next.isEmpty()) out.remove(DataComponents.ENCHANTMENTS);
        else                 out.set(DataComponents.ENCHANTMENTS, next);
        // If stripping leaves an output identical to the left input in item and every component,
        // the output becomes a copy of the left item with no XP or material cost.
        if (ItemStack.isSameItemSameComponents(left, out)) {
            event.setOutput(left.copy());
            event.setXpCost(0);
            event.setMaterialCost(0);
        }
    }

    private static final int MAX_EXTRA   = 64;
    private static final int VEIN_CHAIN_CAP = 256;
    /**
     * Per-thread guard that is true only while onBreak breaks its own extra blocks, because each
     * destroyBlock call raises another BreakEvent on the same thread.
     */
    private static final ThreadLocal<Boolean> VEIN_CHAIN = ThreadLocal.withInitial(() -> false);

    /**
     * The origin block is left to the normal break; only the extra positions found by the search
     * are destroyed here.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onBreak(final BlockEvent.BreakEvent event) {
        if (event.isCanceled()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        if (VEIN_CHAIN.get()) return; // re-entered from our own destroyBlock loop
        final ItemStack stack = player.getMainHandItem();
        if (stack.isEmpty()) return;
        if (!stack.is(oraclium.VEIN_MINER_PICKAXES)) return;

        final Registry<Enchantment> enchantRegistry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        final Optional<Holder.Reference<Enchantment>> veinMiner = enchantRegistry.get(VEIN_MINER_KEY);
        if (veinMiner.isEmpty()) return;
        if (EnchantmentHelper.getItemEnchantmentLevel(veinMiner.get(), stack) <= 0) return;
        // Si la pioche a aussi Silk Touch, on laisse vanilla gérer.
        final Optional<Holder.Reference<Enchantment>> silk = enchantRegistry.get(Enchantments.SILK_TOUCH);
        if (silk.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(silk.get(), stack) > 0) return;

        final BlockPos origin = event.getPos();
        final BlockState originState = event.getState();
        if (originState.isAir()) return;
        if (!originState.is(oraclium.VEIN_MINER_ORES)) return;
        // The origin must be harvestable by the held tool, or no chain starts.
        if (!stack.isCorrectToolForDrops(originState)) return;

        // With MAX_EXTRA 64 and VEIN_CHAIN_CAP 256 this is 64; the cap bounds the limit even if
        // MAX_EXTRA grows.
        final int maxExtra = Math.min(VEIN_CHAIN_CAP, MAX_EXTRA);

        // Breadth-first search: each polled position tests its six neighbours in
        // Direction.values() order. seen records every position tested, matching or not, so none
        // is read twice, and the origin is seeded into seen so it never lands in extras.
        final Queue<BlockPos> queue = new ArrayDeque<>();
        final Set<BlockPos>   seen  = new HashSet<>();
        final List<BlockPos>  extras = new ArrayList<>();
        queue.add(origin.immutable());
        seen.add(origin);
        // For example, a connected vein of ten identical ores, origin included, gives nine extras;
        // a vein of 100 stops at 64, with blocks fewer steps from the origin taken first.
        while (!queue.isEmpty() && extras.size() < maxExtra) {
            final BlockPos current = queue.poll();
            for (final Direction dir : Direction.values()) {
                if (extras.size() >= maxExtra) break;
                final BlockPos n = current.relative(dir);
                if (!seen.add(n)) continue;
                final BlockState st = level.getBlockState(n);
                // A neighbour joins only if it is the very same block as the origin, not just
                // another block from the ore tag.
                if (st.getBlock() != originState.getBlock() || !st.is(oraclium.VEIN_MINER_ORES)) continue;
                if (!stack.isCorrectToolForDrops(st)) continue;
                if (!n.equals(origin)) extras.add(n.immutable());
                queue.add(n.immutable());
            }
        }
        if (extras.isEmpty()) return;

        // Set before the loop so nested BreakEvents exit at the VEIN_CHAIN check; the finally
        // resets it even if destroyBlock throws, otherwise vein mining would stay off on this
        // thread.
        VEIN_CHAIN.set(true);
        try {
            for (final BlockPos p : extras) {
                // The state is read again because earlier destroyBlock calls in this loop can have
                // changed the world since the search.
                final BlockState st = level.getBlockState(p);
                if (st.getBlock() != originState.getBlock() || st.isAir() || !st.is(oraclium.VEIN_MINER_ORES)) continue;
                if (!stack.isCorrectToolForDrops(st)) continue;
                player.gameMode.destroyBlock(p);
            }
        } finally {
            VEIN_CHAIN.set(false);
        }
    }
}
