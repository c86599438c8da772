/*
 * Checks the mod's client-side wiring in a freshly started game per test: chunk render layers and
 * the setup log line, entity renderers with their textures and boat model layers, the corrupted
 * particle provider, the ore overlay, cave column suppression and the links screen. Each test
 * calls StandInLauncher.start() and then drives the server and client directly, reading back what
 * the client and level record as text. The helpers share that recording: boxes clears the client's
 * recorded list, renders one frame and keeps the box lines, and tickTo advances the overworld
 * clock so tests can land on exact game times.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.*;

import com.torvania.oraclium.client.AetherBoatRenderer;
import com.torvania.oraclium.client.CaveColumnSuppressor;
import com.torvania.oraclium.client.CorruptedArrowRenderer;
import com.torvania.oraclium.client.CorruptedParticle;
import com.torvania.oraclium.client.CorruptedSkeletonRenderer;
import com.torvania.oraclium.client.CorruptedZombieRenderer;
import com.torvania.oraclium.client.OreDebugClient;
import com.torvania.oraclium.client.TorvaNiaLinksScreen;
import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.content.aether.AetherContent;
import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;

class ClientTest {

    /**
     * Looks the method up with getDeclaredMethod, which searches only AetherBoatRenderer's own
     * declared methods and only a no-argument signature, then lifts the access check so an
     * accessor such as model or renderType can be invoked; the result comes back as Object for the
     * caller to cast.
     */
    private static Object call(AetherBoatRenderer target, String name) throws Exception {
        Method m = AetherBoatRenderer.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }

    /**
     * Runs server ticks until the overworld's game time is at least time; if that time is already
     * reached no tick runs, so successive calls like tickTo(mc, 34) then tickTo(mc, 35) only add
     * the ticks needed to cross the gap.
     */
    private static void tickTo(StandInLauncher mc, long time) {
        while (mc.server.overworld().getGameTime() < time) mc.server.tickServer();
    }

    /**
     * Fixed column at x -295, z -301 near the teleported player; only y varies, so col(5) to
     * col(9) stack directly under the cave block at col(10).
     */
    private static BlockPos col(int y) {
        return new BlockPos(-295, y, -301);
    }

    /**
     * Clearing first means only this frame's entries count; the filter keeps the overlay's box
     * lines in the order they were drawn, so an empty list means nothing was outlined.
     */
    private static List<String> boxes(Minecraft client) {
        client.recorded.clear();
        client.renderFrame();
        return client.recorded.stream().filter(s -> s.startsWith("box")).toList();
    }

    @Test
    void clientSetupLogsUserAndSetsRenderLayers() {
        StandInLauncher mc = StandInLauncher.start();
        // These layer checks run before onClientSetup is called below, so the layers must already
        // be in place once start returns; the cave block is the one translucent block checked,
        // while the cutout list also covers five vanilla stone types.
        assertEquals(ChunkSectionLayer.TRANSLUCENT, ItemBlockRenderTypes.getChunkRenderType(oraclium.CAVE_BLOCK.get().defaultBlockState()));
        List<Block> cutout = List.of(JacarandaContent.SAPLING.get(), JacarandaContent.LEAVES.get(), JacarandaContent.DOOR.get(),
                JacarandaContent.TRAPDOOR.get(), JacarandaContent.FENCE.get(), JacarandaContent.FENCE_GATE.get(), JacarandaContent.BUTTON.get(),
                PineContent.SAPLING.get(), PineContent.LEAVES.get(), PineContent.DOOR.get(), PineContent.TRAPDOOR.get(),
                PineContent.FENCE.get(), PineContent.FENCE_GATE.get(), PineContent.BUTTON.get(),
                AetherContent.SAPLING.get(), AetherContent.LEAVES.get(), AetherContent.DOOR.get(), AetherContent.TRAPDOOR.get(),
                AetherContent.FENCE.get(), AetherContent.FENCE_GATE.get(), AetherContent.BUTTON.get(),
                oraclium.STRAWBERRY_CROP.get(), oraclium.FERRACINE_CROP.get(),
                SapphireGeodeContent.SMALL_SAPPHIRE_BUD.get(), SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD.get(),
                SapphireGeodeContent.LARGE_SAPPHIRE_BUD.get(), SapphireGeodeContent.SAPPHIRE_CLUSTER.get(),
                Blocks.STONE, Blocks.DEEPSLATE, Blocks.DIORITE, Blocks.ANDESITE, Blocks.GRANITE);
        // The block's own string is the failure message, so a mismatch names the block.
        for (Block b : cutout) assertEquals(ChunkSectionLayer.CUTOUT, ItemBlockRenderTypes.getChunkRenderType(b.defaultBlockState()), b.toString());

        // Standard error is swapped for an in-memory stream to capture what setup prints, and the
        // finally block puts the original back even if onClientSetup throws, so later tests still
        // write to the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            oracliumClient.onClientSetup(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        // The captured text doubles as the failure message, showing what was printed when the
        // user-name line is missing.
        assertTrue(out.toString().contains("MINECRAFT NAME >> " + mc.client.getUser().getName()), out.toString());
    }

    @Test
    void renderersAreCreatedWithTheirTextures() throws Exception {
        StandInLauncher.start();
        // Builds every registered renderer at once; each lookup below is cast to the class it must
        // have, so a renderer of the wrong class fails with a ClassCastException before any
        // texture is compared.
        Map<EntityType<?>, EntityRenderer<?, ?>> r = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        assertEquals("oraclium:textures/entity/corrupted_skeleton.png", ((CorruptedSkeletonRenderer) r.get(CorruptedMobs.CORRUPTED_SKELETON.get()))
                .getTextureLocation(new SkeletonRenderState()).toString());
        assertEquals("oraclium:textures/entity/corrupted_zombie.png", ((CorruptedZombieRenderer) r.get(CorruptedMobs.CORRUPTED_ZOMBIE.get()))
                .getTextureLocation(new ZombieRenderState()).toString());
        CorruptedArrowRenderer arrow = (CorruptedArrowRenderer) r.get(CorruptedMobs.CORRUPTED_ARROW_ENTITY.get());
        // The arrow renderer's texture method takes an ArrowRenderState and is reached by
        // reflection, fed a state from the renderer's own createRenderState.
        Method tex = CorruptedArrowRenderer.class.getDeclaredMethod("getTextureLocation", ArrowRenderState.class);
        tex.setAccessible(true);
        assertEquals("oraclium:textures/entity/projectiles/corrupted_arrow.png", tex.invoke(arrow, arrow.createRenderState()).toString());
        assertInstanceOf(TntRenderer.class, r.get(oraclium.SUPERCHARGER_PRIMED_TNT_ENTITY.get()));
        // Jacaranda boats use the plain BoatRenderer with the cherry boat and chest boat model
        // layers.
        assertEquals(ModelLayers.CHERRY_BOAT, ((BoatRenderer) r.get(JacarandaContent.BOAT_ENTITY.get())).model().root().layer);
        assertEquals(ModelLayers.CHERRY_CHEST_BOAT, ((BoatRenderer) r.get(JacarandaContent.CHEST_BOAT_ENTITY.get())).model().root().layer);
        // Each row is entity type, expected model layer and texture path under textures/entity;
        // pine reuses the spruce layers and aether the cherry ones, and all four must be
        // AetherBoatRenderer instances, as the cast in the loop requires.
        Object[][] boats = {
                {PineContent.BOAT_ENTITY.get(), ModelLayers.SPRUCE_BOAT, "boat/pine"},
                {PineContent.CHEST_BOAT_ENTITY.get(), ModelLayers.SPRUCE_CHEST_BOAT, "chest_boat/pine"},
                {AetherContent.BOAT_ENTITY.get(), ModelLayers.CHERRY_BOAT, "boat/aether"},
                {AetherContent.CHEST_BOAT_ENTITY.get(), ModelLayers.CHERRY_CHEST_BOAT, "chest_boat/aether"}};
        for (Object[] b : boats) {
            AetherBoatRenderer boat = (AetherBoatRenderer) r.get(b[0]);
            assertEquals(b[1], ((EntityModel<?>) call(boat, "model")).root().layer);
            // The texture is built as oraclium:textures/entity/ plus the row's path plus .png, so
            // the boat/pine row expects oraclium:textures/entity/boat/pine.png.
            assertEquals("oraclium:textures/entity/" + b[2] + ".png", ((RenderType) call(boat, "renderType")).texture.toString());
        }
    }

    @Test
    void corruptedParticleHasItsProvider() {
        StandInLauncher mc = StandInLauncher.start();
        // Spawns at (1, 2, 3) with an upward speed of 0.1; the test then expects the provider to
        // yield a CorruptedParticle and the engine to keep it in its live particle list.
        Particle p = mc.client.particleEngine.createParticle(CorruptedMobs.CORRUPTED_PARTICLE.get(), mc.client.level, 1, 2, 3, 0, 0.1, 0);
        assertInstanceOf(CorruptedParticle.class, p);
        assertTrue(mc.client.particleEngine.particles.contains(p));
    }

    @Test
    void oreOverlayScansEvery35TicksAndDrawsBoxes() {
        StandInLauncher mc = StandInLauncher.start();
        Level level = mc.server.overworld();
        mc.player.teleportTo(200.5, 40, 200.5);
        // Of the three ores placed around the player, the expected boxes show the scan picks up
        // the azurite and the ruby at x 172 but not the ruby at x 229, even though that one is
        // level with the player.
        BlockPos azurite = new BlockPos(205, 37, 202), ruby = new BlockPos(172, 68, 228), far = new BlockPos(229, 40, 200);
        level.setBlockAndUpdate(azurite, oraclium.AZURITE_ORE.get().defaultBlockState());
        level.setBlockAndUpdate(ruby, oraclium.RUBY_ORE.get().defaultBlockState());
        level.setBlockAndUpdate(far, oraclium.RUBY_ORE.get().defaultBlockState());
        // The command flips a flag whose start state can carry over from earlier tests in the same
        // JVM, so a second run is issued only if the first left the overlay off; after this the
        // overlay is on.
        mc.server.runCommand(mc.player.createCommandSourceStack(), "oraclium xray");
        if (!OreDebugClient.isOreDebugEnabled()) mc.server.runCommand(mc.player.createCommandSourceStack(), "oraclium xray");

        // At game time 34 the overlay is on but no scan has produced results yet, so a frame draws
        // no boxes; crossing time 35 is what fills them.
        tickTo(mc, 34);
        mc.client.tick();
        assertEquals(List.of(), boxes(mc.client));
        tickTo(mc, 35);
        mc.client.tick();
        // Each box spans from the block corner plus 0.01 to the block corner plus 0.99 on every
        // axis, so the ruby at 172,68,228 becomes 172.01,68.01,228.01 to 172.99,68.99,228.99,
        // followed by a per-ore color value.
        String rubyBox = "box 172.01,68.01,228.01 172.99,68.99,228.99 color EAFF2D1E";
        assertEquals(List.of(rubyBox, "box 205.01,37.01,202.01 205.99,37.99,202.99 color EABF72FF"), boxes(mc.client));

        // Breaking the azurite drops its box on the very next frame, with no further tick or scan
        // in between.
        mc.player.gameMode.destroyBlock(azurite);
        assertEquals(List.of(rubyBox), boxes(mc.client));

        // Turning the overlay off, then passing the next scan time at 70, must leave the snapshot
        // empty and the frame with nothing drawn.
        mc.server.runCommand(mc.player.createCommandSourceStack(), "oraclium xray");
        assertFalse(OreDebugClient.isOreDebugEnabled());
        tickTo(mc, 70);
        mc.client.tick();
        assertTrue(OreDebugClient.copyScanSnapshot().isEmpty());
        assertEquals(List.of(), boxes(mc.client));
    }

    @Test
    void caveColumnStoneIsSuppressedAfterRebuild() {
        StandInLauncher mc = StandInLauncher.start();
        Level level = mc.server.overworld();
        // The player stands at block (-301, 64, -301), next to the test column at x -295.
        mc.player.teleportTo(-300.5, 64, -300.5);
        BlockPos cave = col(10);
        level.setBlockAndUpdate(cave, oraclium.CAVE_BLOCK.get().defaultBlockState());
        // Stone fills y 5 to 9 right under the cave block, col(4) is left as it is so the stone at
        // y 3 is cut off from that run, and elsewhere sits in the neighbouring column at x -294.
        for (int y = 5; y <= 9; y++) level.setBlockAndUpdate(col(y), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(col(3), Blocks.STONE.defaultBlockState());
        BlockPos elsewhere = new BlockPos(-294, 7, -301);
        level.setBlockAndUpdate(elsewhere, Blocks.STONE.defaultBlockState());

        // By game time 5 no rebuild has been recorded and the stone below the cave block is still
        // drawn; the suppression only shows after time 6.
        tickTo(mc, 5);
        mc.client.tick();
        assertTrue(mc.client.recorded.stream().noneMatch(s -> s.startsWith("blocks dirty")));
        assertFalse(CaveColumnSuppressor.shouldSuppress(mc.client.level, col(9), level.getBlockState(col(9))));
        tickTo(mc, 6);
        mc.client.tick();
        // Only the unbroken stone run directly below the cave block is suppressed; the cave block
        // itself, the gap at y 4, the stone beyond it and the stone one column over are all kept.
        for (int y = 5; y <= 9; y++) assertTrue(CaveColumnSuppressor.shouldSuppress(mc.client.level, col(y), level.getBlockState(col(y))));
        for (BlockPos p : List.of(cave, col(4), col(3), elsewhere)) {
            BlockState state = level.getBlockState(p);
            assertFalse(CaveColumnSuppressor.shouldSuppress(mc.client.level, p, state), p.toString());
        }
        // The rebuilt region matches the player's block offset by 34 on x and z and by 80 on y:
        // -301 minus 34 gives -335, -301 plus 34 gives -267, and 64 minus and plus 80 give -16 and
        // 144.
        assertTrue(mc.client.recorded.contains("blocks dirty -335,-16,-335 -267,144,-267"), mc.client.recorded.toString());
    }

    @Test
    void linksScreenOverPauseScreen() {
        StandInLauncher mc = StandInLauncher.start();
        Minecraft client = mc.client;
        PauseScreen pause = new PauseScreen(true);
        client.setScreen(pause);
        TorvaNiaLinksScreen links = new TorvaNiaLinksScreen(pause);
        client.setScreen(links);
        // All children are cast to Button, so the screen must hold only buttons; their labels are
        // checked in order.
        List<Button> buttons = links.children().stream().map(Button.class::cast).toList();
        assertEquals(List.of("Website", "Discord", "Back"), buttons.stream().map(b -> b.getMessage().getString()).toList());
        client.recorded.clear();
        client.renderFrame();
        assertTrue(client.recorded.stream().anyMatch(s -> s.startsWith("text Torvania at ")), "title");
        // The links screen counts as a pause screen when opened over the pause screen and not when
        // its parent is null.
        assertTrue(links.isPauseScreen());
        assertFalse(new TorvaNiaLinksScreen(null).isPauseScreen());

        // Each link button opens a ConfirmLinkScreen carrying its address, with the links screen
        // recorded as its last screen; the last button returns the very same pause screen
        // instance.
        buttons.get(0).onPress();
        assertEquals("https://studio.example/", assertInstanceOf(ConfirmLinkScreen.class, client.screen).url);
        assertSame(links, ((ConfirmLinkScreen) client.screen).lastScreen);
        buttons.get(1).onPress();
        assertEquals("https://discord.gg/examplecode", ((ConfirmLinkScreen) client.screen).url);
        buttons.get(2).onPress();
        assertSame(pause, client.screen);
    }
}
