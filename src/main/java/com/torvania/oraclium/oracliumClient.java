/*
 * Client-only entry point. Its constructor registers a config screen factory. Its static event
 * handlers set block render layers at setup, register the corrupted particle provider, and bind a
 * renderer to each mod entity type. bootstrap wraps the constructor for a loader that does not
 * construct the class itself. Every registry object read with get() here must already be
 * registered when these events fire.
 */
package com.torvania.oraclium;

import com.torvania.oraclium.client.AetherBoatRenderer;
import com.torvania.oraclium.client.CorruptedArrowRenderer;
import com.torvania.oraclium.client.CorruptedParticle;
import com.torvania.oraclium.client.CorruptedSkeletonRenderer;
import com.torvania.oraclium.client.CorruptedZombieRenderer;
import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.content.aether.AetherContent;
import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "oraclium", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "oraclium", value = Dist.CLIENT)
public class oracliumClient {
    public oracliumClient(ModContainer container) {
        // Allows NeoForge(Common) to create a configuration screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Called by the Fabric client entry point, which has no mod loader to construct this class.
     */
    public static void bootstrap(ModContainer container) {
        // The instance is discarded; only the constructor's side effect of registering the config
        // screen factory matters.
        new oracliumClient(container);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        oraclium.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Reads the signed-in user's name, so it expects Minecraft.getInstance() to have a user by
        // client setup.
        oraclium.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());

        // enqueueWork runs the lambda later on the main thread rather than in the setup handler
        // itself.
        event.enqueueWork(() -> {
            // Cave blocks use the TRANSLUCENT render layer.
            ItemBlockRenderTypes.setRenderLayer(oraclium.CAVE_BLOCK.get(), ChunkSectionLayer.TRANSLUCENT);

            // Saplings, leaves, doors, trapdoors, fences, fence gates and buttons of each wood set
            // draw with cutout, so fully transparent pixels are dropped instead of drawn solid. A
            // block left out of this list keeps the default solid layer.
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.SAPLING.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.LEAVES.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.FENCE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.FENCE_GATE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(JacarandaContent.BUTTON.get(), ChunkSectionLayer.CUTOUT);

            // The same seven block kinds for the pine set.
            ItemBlockRenderTypes.setRenderLayer(PineContent.SAPLING.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.LEAVES.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.FENCE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.FENCE_GATE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(PineContent.BUTTON.get(), ChunkSectionLayer.CUTOUT);

            // The same seven block kinds for the aether set.
            ItemBlockRenderTypes.setRenderLayer(AetherContent.SAPLING.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.LEAVES.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.FENCE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.FENCE_GATE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(AetherContent.BUTTON.get(), ChunkSectionLayer.CUTOUT);

            // The strawberry and ferracine crops are crop blocks like wheat, with gaps between
            // their stalks, so they use cutout too.
            ItemBlockRenderTypes.setRenderLayer(oraclium.STRAWBERRY_CROP.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(oraclium.FERRACINE_CROP.get(), ChunkSectionLayer.CUTOUT);

            // All four sapphire growth stages are set, so each draws its transparent pixels as
            // gaps.
            ItemBlockRenderTypes.setRenderLayer(SapphireGeodeContent.SMALL_SAPPHIRE_BUD.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(SapphireGeodeContent.LARGE_SAPPHIRE_BUD.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(SapphireGeodeContent.SAPPHIRE_CLUSTER.get(), ChunkSectionLayer.CUTOUT);

            // These five vanilla stones are the same blocks CaveColumnSuppressor treats as reveal
            // targets. The layer change applies to every placement of them in the world.
            ItemBlockRenderTypes.setRenderLayer(Blocks.STONE, ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(Blocks.DEEPSLATE, ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(Blocks.DIORITE, ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(Blocks.ANDESITE, ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(Blocks.GRANITE, ChunkSectionLayer.CUTOUT);

        });
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // The sprite-set factory receives the particle type's sprites and yields the provider that
        // creates CorruptedParticle instances.
        event.registerSpriteSet(CorruptedMobs.CORRUPTED_PARTICLE.get(), CorruptedParticle.Provider::new);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type maps to a factory that the game calls with a context when renderers are
        // built, not at registration time.
        event.registerEntityRenderer(CorruptedMobs.CORRUPTED_SKELETON.get(), CorruptedSkeletonRenderer::new);
        event.registerEntityRenderer(CorruptedMobs.CORRUPTED_ZOMBIE.get(), CorruptedZombieRenderer::new);
        event.registerEntityRenderer(CorruptedMobs.CORRUPTED_ARROW_ENTITY.get(), CorruptedArrowRenderer::new);
        // Supercharged primed TNT reuses the vanilla TNT renderer unchanged.
        event.registerEntityRenderer(oraclium.SUPERCHARGER_PRIMED_TNT_ENTITY.get(), TntRenderer::new);
        // Jacaranda boats use vanilla BoatRenderer with cherry layers, taking both model and
        // texture from the layer location. The four AetherBoatRenderer entries below pair a
        // vanilla layer with an oraclium texture path instead.
        event.registerEntityRenderer(JacarandaContent.BOAT_ENTITY.get(),
                ctx -> new BoatRenderer(ctx, ModelLayers.CHERRY_BOAT));
        event.registerEntityRenderer(JacarandaContent.CHEST_BOAT_ENTITY.get(),
                ctx -> new BoatRenderer(ctx, ModelLayers.CHERRY_CHEST_BOAT));
        // The spruce layers give pine boats only their shape; the texture path is resolved under
        // the oraclium namespace.
        event.registerEntityRenderer(PineContent.BOAT_ENTITY.get(),
                ctx -> new AetherBoatRenderer(ctx, ModelLayers.SPRUCE_BOAT, "textures/entity/boat/pine.png"));
        event.registerEntityRenderer(PineContent.CHEST_BOAT_ENTITY.get(),
                ctx -> new AetherBoatRenderer(ctx, ModelLayers.SPRUCE_CHEST_BOAT, "textures/entity/chest_boat/pine.png"));
        // Aether boats share the cherry layers with jacaranda but bring their own textures, and
        // each chest variant pairs a chest-boat layer with a chest_boat texture path.
        event.registerEntityRenderer(AetherContent.BOAT_ENTITY.get(),
                ctx -> new AetherBoatRenderer(ctx, ModelLayers.CHERRY_BOAT, "textures/entity/boat/aether.png"));
        event.registerEntityRenderer(AetherContent.CHEST_BOAT_ENTITY.get(),
                ctx -> new AetherBoatRenderer(ctx, ModelLayers.CHERRY_CHEST_BOAT, "textures/entity/chest_boat/aether.png"));
    }
}
