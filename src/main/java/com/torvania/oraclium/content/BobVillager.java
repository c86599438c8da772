/*
 * Declares the Bob profession and what it depends on. A trading post block and its item are
 * registered through the mod's shared block and item registers. A point-of-interest type covers
 * every state of that block, and a profession's job-site tests match that point of interest.
 * register must be called with the mod event bus so that the point-of-interest and profession
 * registers are attached.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;
import com.google.common.collect.ImmutableSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BobVillager {
    private BobVillager() {}

    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "oraclium");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "oraclium");

    /**
     * Copies the crafting table's properties; the id set here repeats the registry name
     * bob_trading_post.
     */
    public static final DeferredBlock<Block> BOB_TRADING_POST = oraclium.BLOCKS.register(
            "bob_trading_post",
            () -> new BobTradingPostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRAFTING_TABLE).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("oraclium", "bob_trading_post"))))
    );

    public static final DeferredItem<BlockItem> BOB_TRADING_POST_ITEM =
            oraclium.ITEMS.registerSimpleBlockItem("bob_trading_post", BOB_TRADING_POST);

    /**
     * The supplier calls BOB_TRADING_POST.get(), so it works only once the block has been
     * registered. The two 1s are the ticket count and the valid range, which let one villager
     * claim each post.
     */
    public static final DeferredHolder<PoiType, PoiType> BOB_POI =
            POI_TYPES.register(
                    "bob_workstation",
                    () -> new PoiType(
                            ImmutableSet.copyOf(BOB_TRADING_POST.get().getStateDefinition().getPossibleStates()),
                            1,
                            1
                    )
            );

    /**
     * Kept as a plain key so that trade and Bob checks can compare professions without resolving
     * the holder; its path must match the name registered below.
     */
    public static final ResourceKey<VillagerProfession> BOB_PROFESSION_KEY =
            ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.fromNamespaceAndPath("oraclium", "bob"));

    /**
     * Both job-site tests accept only the Bob point of interest. The profession has no requested
     * items and no secondary points of interest, and it uses the librarian work sound.
     */
    public static final DeferredHolder<VillagerProfession, VillagerProfession> BOB_PROFESSION =
            PROFESSIONS.register(
                    "bob",
                    () -> new VillagerProfession(
                            Component.translatable("entity.oraclium.villager.bob"),
                            holder -> holder.is(BOB_POI.getKey()),
                            holder -> holder.is(BOB_POI.getKey()),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.VILLAGER_WORK_LIBRARIAN
                    )
            );

    public static void register(IEventBus modEventBus) {
        POI_TYPES.register(modEventBus);
        PROFESSIONS.register(modEventBus);
    }
}
