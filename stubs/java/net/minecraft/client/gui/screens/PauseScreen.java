// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    private final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        super(Component.translatable(showPauseMenu ? "menu.game" : "menu.paused"));
        this.showPauseMenu = showPauseMenu;
    }

    protected void init() {
        // Only two buttons are built in this stub, while the game's pause menu also offers
        // options, statistics, advancements and more.
        if (showPauseMenu) {
            addRenderableWidget(Button.builder(Component.translatable("menu.returnToGame"), b -> minecraft.setScreen(null))
                    .bounds(width / 2 - 102, height / 4 + 8, 204, 20).build());
            // The disconnect button only records the word and closes the screen here; the game's
            // button leaves the world.
            addRenderableWidget(Button.builder(Component.translatable("menu.disconnect"), b -> {
                minecraft.recorded.add("disconnect");
                minecraft.setScreen(null);
            }).bounds(width / 2 - 102, height / 4 + 32, 204, 20).build());
        }
    }
}
