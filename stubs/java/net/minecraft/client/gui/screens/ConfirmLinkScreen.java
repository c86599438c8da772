// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    public final Screen lastScreen;
    public final String url;

    public ConfirmLinkScreen(Screen lastScreen, String url) {
        super(Component.translatable("chat.link.confirmTrusted"));
        this.lastScreen = lastScreen;
        this.url = url;
    }

    public static void confirmLinkNow(Screen lastScreen, String url) {
        Minecraft.getInstance().setScreen(new ConfirmLinkScreen(lastScreen, url));
    }

    protected void init() {
        // The open and copy buttons here only add a line to the recorded log and go back to the
        // previous screen, whereas the real ones open the browser or fill the clipboard.
        addRenderableWidget(Button.builder(Component.translatable("chat.link.open"), b -> {
            minecraft.recorded.add("open link " + url);
            minecraft.setScreen(lastScreen);
        }).bounds(width / 2 - 155, height / 6 + 96, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("chat.copy"), b -> {
            minecraft.recorded.add("copy link " + url);
            minecraft.setScreen(lastScreen);
        }).bounds(width / 2 - 50, height / 6 + 96, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("gui.cancel"), b -> minecraft.setScreen(lastScreen))
                .bounds(width / 2 + 55, height / 6 + 96, 100, 20).build());
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, Component.literal(url), width / 2, 90, 0xFFFFFF);
    }
}
