// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final List<String> recorded = new ArrayList<>();
    public final Font font = new Font();
    public final LevelRenderer levelRenderer = new LevelRenderer(recorded);
    public final GameRenderer gameRenderer = new GameRenderer(recorded);
    public final ParticleEngine particleEngine = new ParticleEngine(recorded);
    private final RenderBuffers renderBuffers = new RenderBuffers(recorded);
    private final User user;
    private final int screenWidth = 854, screenHeight = 480;
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;

    public Minecraft(String userName) {
        user = new User(userName);
        instance = this;
    }

    /**
     * Before any client exists, this builds one, and its constructor stores it as the instance;
     * the real getInstance only returns the stored field.
     */
    public static Minecraft getInstance() {
        return instance != null ? instance : new Minecraft("Player");
    }

    public void join(Level serverLevel, ServerPlayer serverPlayer) {
        level = new ClientLevel(serverLevel);
        player = new LocalPlayer(level, serverPlayer);
    }

    public User getUser() {
        return user;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    /**
     * Runs the task at once in the calling thread, whereas the real client queues work for its
     * main thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void setScreen(Screen next) {
        screen = next;
        if (next != null) {
            next.init(this, screenWidth, screenHeight);
        }
    }

    public void tick() {
        if (player != null) {
            player.mirror();
            level.tickEntities(player);
        }
        particleEngine.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void renderFrame() {
        if (player != null) {
            player.mirror();
            gameRenderer.getMainCamera().setup(player);
        }
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderContext(new PoseStack()));
        if (screen != null) {
            screen.render(new GuiGraphics(recorded), 0, 0, 0);
        }
    }
}
