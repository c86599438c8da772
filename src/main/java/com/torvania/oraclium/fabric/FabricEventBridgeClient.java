/*
 * Client-side half of the event adaptation. It registers the client listener classes on
 * NeoForge.EVENT_BUS and runs the client setup, particle and renderer hooks once, each with a
 * freshly built event. It then re-posts Fabric's end-of-tick and after-translucent render
 * callbacks as their NeoForge counterparts. It also binds receivers for the two server-to-client
 * payloads whose types the common bridge registers.
 */
package com.torvania.oraclium.fabric;

import com.torvania.oraclium.client.CaveColumnSuppressor;
import com.torvania.oraclium.client.CorruptedTotemClient;
import com.torvania.oraclium.client.OreDebugClient;
import com.torvania.oraclium.client.OreDebugOverlay;
import com.torvania.oraclium.network.CorruptedTotemUsePayload;
import com.torvania.oraclium.network.ToggleOreDebugPayload;
import com.torvania.oraclium.oracliumClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

@Environment(EnvType.CLIENT)
public final class FabricEventBridgeClient {

	private FabricEventBridgeClient() {}

	public static void bootstrap() {
		NeoForge.EVENT_BUS.register(CorruptedTotemClient.class);
		NeoForge.EVENT_BUS.register(OreDebugOverlay.class);
		NeoForge.EVENT_BUS.register(CaveColumnSuppressor.class);

		// These setup steps run immediately and in this order, each receiving a newly built event
		// rather than one dispatched by a loader.
		oracliumClient.onClientSetup(new FMLClientSetupEvent());
		oracliumClient.registerParticleProviders(new RegisterParticleProvidersEvent());
		oracliumClient.registerRenderers(new EntityRenderersEvent.RegisterRenderers());

		ClientTickEvents.END_CLIENT_TICK.register(client ->
				NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()));
		WorldRenderEvents.AFTER_TRANSLUCENT.register(ctx ->
				NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterTranslucentBlocks(ctx.matrixStack())));
		// Each receiver passes its work to the client's executor, so client state is changed on
		// the client thread.
		ClientPlayNetworking.registerGlobalReceiver(ToggleOreDebugPayload.TYPE, (payload, context) ->
				context.client().execute(() -> OreDebugClient.setOreDebug(payload.enabled())));
		ClientPlayNetworking.registerGlobalReceiver(CorruptedTotemUsePayload.TYPE, (payload, context) ->
				context.client().execute(CorruptedTotemClient::onTotemUsed));
	}
}
