/*
 * Adapts Fabric callbacks into NeoForge-style events so that content classes written against
 * NeoForge events also run under Fabric. bootstrap first registers the content listener classes on
 * NeoForge.EVENT_BUS. It then hooks each Fabric callback to build the matching event and post it
 * there. Where an event can be cancelled, the cancellation is returned as the callback's result.
 * Registration-time events for payloads and entity attributes are posted once to the given mod
 * bus, and what they collect is copied into Fabric's registries.
 */
package com.torvania.oraclium.fabric;

import com.torvania.oraclium.content.BobVillageEvents;
import com.torvania.oraclium.content.BobVillager;
import com.torvania.oraclium.content.CorruptedBrewingRecipes;
import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.content.CorruptedTotemEvents;
import com.torvania.oraclium.content.WelcomeBookEvents;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.SimpleEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class FabricEventBridge {

	private FabricEventBridge() {}

	/**
	 * Listener classes are registered before any callback is hooked, so events posted by the first
	 * callback already reach them. The mod bus must already carry the mod's registration
	 * listeners, because payload and attribute events are posted to it synchronously here and read
	 * back straight away.
	 */
	public static void bootstrap(SimpleEventBus modBus) {
		NeoForge.EVENT_BUS.register(CorruptedTotemEvents.class);
		NeoForge.EVENT_BUS.register(WelcomeBookEvents.class);
		NeoForge.EVENT_BUS.register(CorruptedBrewingRecipes.class);
		NeoForge.EVENT_BUS.register(CorruptedMobs.class);
		NeoForge.EVENT_BUS.register(BobVillageEvents.class);

		registerLifecycleCallbacks();
		registerGameplayCallbacks();
		registerBrewingAndNetwork(modBus);
		registerEntityBootstrap(modBus);
		registerVillagerTrades();
	}

	private static void registerLifecycleCallbacks() {
		// Each Fabric command registration pass is re-posted as a RegisterCommandsEvent wrapping
		// the same dispatcher, so listeners add their commands to Fabric's dispatcher directly.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher)));

		ServerLifecycleEvents.SERVER_STARTING.register(server ->
				NeoForge.EVENT_BUS.post(new ServerStartingEvent()));

		ServerLifecycleEvents.SERVER_STOPPED.register(server ->
				NeoForge.EVENT_BUS.post(new ServerStoppedEvent()));

		ServerTickEvents.END_WORLD_TICK.register(level ->
				NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level)));

		// Posts once for each online player after every server tick; with nobody online nothing is
		// posted.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			}
		});

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(handler.getPlayer())));
	}

	private static void registerGameplayCallbacks() {
		// Returning false from ALLOW_DEATH stops the death, so a listener that cancels the
		// LivingDeathEvent keeps the entity alive.
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, damageAmount) -> {
			LivingDeathEvent event = new LivingDeathEvent(entity);
			NeoForge.EVENT_BUS.post(event);
			return !event.isCanceled();
		});

		// A cancelled BreakEvent makes this return false, and Fabric then aborts the break.
		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
			BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, player);
			NeoForge.EVENT_BUS.post(event);
			return !event.isCanceled();
		});

		// The drops list starts empty, so only entities that listeners add to it are spawned here,
		// after the block is gone. The tool is whatever the player holds in the main hand at that
		// moment.
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			List<ItemEntity> drops = new ArrayList<>();
			ItemStack tool = player.getMainHandItem();
			BlockDropsEvent event = new BlockDropsEvent(world, pos, state, tool, drops);
			NeoForge.EVENT_BUS.post(event);
			for (ItemEntity drop : drops) {
				world.addFreshEntity(drop);
			}
		});

		// A cancelled RightClickBlock answers with its cancellation result; otherwise the use goes on.
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hitResult.getBlockPos());
			NeoForge.EVENT_BUS.post(event);
			return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
		});
	}

	private static void registerBrewingAndNetwork(SimpleEventBus modBus) {
		// Brewing listeners receive Fabric's builder itself, so the recipes they add go straight
		// into Fabric's registry.
		FabricBrewingRecipeRegistryBuilder.BUILD.register(builder ->
				NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder)));

		RegisterPayloadHandlersEvent payloadHandlersEvent = new RegisterPayloadHandlersEvent();
		// Posting fills the registrations that the static getter below reads, so this must happen
		// before that read.
		modBus.post(payloadHandlersEvent);

		// Fabric server networking registers payload types from the client play registration data.
		RegisterPayloadHandlersEvent.getClientPlayRegistrations().values()
				.forEach(FabricEventBridge::registerPayloadType);
	}

	private static void registerEntityBootstrap(SimpleEventBus modBus) {
		EntityAttributeCreationEvent attributesEvent = new EntityAttributeCreationEvent();
		modBus.post(attributesEvent);
		// Fabric's attribute registry accepts only living entity types, so each collected key is
		// cast to one before its supplier is registered.
		attributesEvent.getEntries().forEach((entityType, attributeSupplier) -> {
			EntityType<? extends LivingEntity> livingType = (EntityType<? extends LivingEntity>) entityType;
			FabricDefaultAttributeRegistry.register(livingType, attributeSupplier);
		});
		NeoForge.EVENT_BUS.post(new RegisterSpawnPlacementsEvent());
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void registerPayloadType(RegisterPayloadHandlersEvent.ClientPayloadRegistration<T> registration) {
		// Types are registered as server-to-client, so the client receivers can bind to them.
		// Fabric runs main initializers before client ones, which keeps this order.
		PayloadTypeRegistry.playS2C().register(registration.type(), registration.codec());
	}

	private static void registerVillagerTrades() {
		// Resolving the profession makes sure the villager content is initialized.
		BobVillager.BOB_PROFESSION.get();
		// Keys are trade levels. After listeners fill the map, each level's listings are appended
		// to Fabric's offers for the same profession and level; an empty map registers nothing.
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
		NeoForge.EVENT_BUS.post(new VillagerTradesEvent(BobVillager.BOB_PROFESSION_KEY, trades));
		trades.forEach((level, listings) -> TradeOfferHelper.registerVillagerOffers(BobVillager.BOB_PROFESSION_KEY, level, offers -> offers.addAll(listings)));
	}
}
