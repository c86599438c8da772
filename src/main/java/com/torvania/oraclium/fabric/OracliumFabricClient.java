/*
 * Client entry point that runs the client bootstrap against the container OracliumFabric created,
 * then wires client events through FabricEventBridgeClient.
 */
package com.torvania.oraclium.fabric;

import com.torvania.oraclium.oracliumClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class OracliumFabricClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		oracliumClient.bootstrap(OracliumFabric.MOD_CONTAINER);
		FabricEventBridgeClient.bootstrap();
	}
}
