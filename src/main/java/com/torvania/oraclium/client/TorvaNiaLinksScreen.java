/*
 * A small menu screen with two buttons, each opening the game's link confirmation dialog for an
 * external page, and a back button to the screen it was opened from. init() lays the buttons out
 * from the current size. render() draws the widgets through super and then the title and subtitle.
 * Pausing follows the previous screen.
 */
package com.torvania.oraclium.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class TorvaNiaLinksScreen extends Screen {
    private static final String DISCORD_URL = "https://discord.gg/examplecode";
    private static final String WEBSITE_URL = "https://studio.example/";

    private final Screen lastScreen;

    public TorvaNiaLinksScreen(Screen lastScreen) {
        super(Component.translatable("menu.oraclium.torvania"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Buttons stack from a quarter of the height plus 56: with height 240 and width 320 they
        // sit at y 116, 140 and 176, each 200 wide from x 60.
        int startY = this.height / 4 + 56;

        // Link button: website
        this.addRenderableWidget(Button.builder(
                        Component.translatable("menu.oraclium.torvania.website"),
                        button -> ConfirmLinkScreen.confirmLinkNow(this, WEBSITE_URL))
                .bounds(centerX - 100, startY, 200, 20)
                .build());

        // Link button: Discord
        this.addRenderableWidget(Button.builder(
                        Component.translatable("menu.oraclium.torvania.discord"),
                        button -> ConfirmLinkScreen.confirmLinkNow(this, DISCORD_URL))
                .bounds(centerX - 100, startY + 24, 200, 20)
                .build());

        // Button: Back
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_BACK, button -> this.minecraft.setScreen(this.lastScreen))
                .bounds(centerX - 100, startY + 60, 200, 20)
                .build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // The title sits at a quarter of the height plus 8, and the gray subtitle 16 below it,
        // both above the first button at plus 56.
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 4 + 8, 0xFFFFFF);

        // Subtitle
        guiGraphics.drawCenteredString(this.font,
                Component.translatable("menu.oraclium.torvania.subtitle"),
                this.width / 2, this.height / 4 + 24, 0xA0A0A0);
    }

    @Override
    public boolean isPauseScreen() {
        // A null previous screen never pauses. Otherwise this screen pauses only when the one
        // beneath it does, and the back button then returns to that screen.
        return this.lastScreen != null && this.lastScreen.isPauseScreen();
    }
}
