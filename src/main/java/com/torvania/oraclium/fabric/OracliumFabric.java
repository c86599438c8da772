/*
 * Fabric entry point that creates a shared mod bus and mod container and runs the common bootstrap
 * with them. It then applies biome modifications and the event bridge, and posts common setup only
 * after all of that is registered.
 */
package com.torvania.oraclium.fabric;

import com.torvania.oraclium.oraclium;

import net.fabricmc.api.ModInitializer;
import net.neoforged.bus.api.SimpleEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

public final class OracliumFabric implements ModInitializer {

	public static final SimpleEventBus MOD_BUS = new SimpleEventBus();
	public static final ModContainer MOD_CONTAINER = new ModContainer();

	@Override
	public void onInitialize() {
		oraclium.bootstrap(MOD_BUS, MOD_CONTAINER);
		OracliumBiomeModifications.bootstrap();
		FabricEventBridge.bootstrap(MOD_BUS);
		MOD_BUS.post(new FMLCommonSetupEvent());
	}
}
