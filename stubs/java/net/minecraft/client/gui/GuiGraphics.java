// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final List<String> recorded;

    public GuiGraphics(List<String> recorded) {
        this.recorded = recorded;
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        // Records a line of text rather than drawing it.
        recorded.add(String.format("text %s at %d,%d color %06X", text.getString(), x, y, color));
    }
}
