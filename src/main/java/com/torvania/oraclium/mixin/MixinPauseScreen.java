/*
 * Adds a button to the pause screen that opens the TorvaNia links screen, placed below the lowest
 * existing widget. The hook runs after the pause screen's own init has added its widgets. It scans
 * the current children for a widget that already shows the same label and stops if it finds one,
 * so a repeated init does not create a duplicate.
 */
package com.torvania.oraclium.mixin;

import com.torvania.oraclium.client.TorvaNiaLinksScreen;

import java.util.ArrayList;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class MixinPauseScreen extends Screen {
    private MixinPauseScreen(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void oraclium$addTorvaNiaButton(CallbackInfo ci) {
        if (!((Object) this instanceof PauseScreen)) {
            return;
        }

        Component label = Component.translatable("menu.oraclium.torvania");
        String labelText = label.getString();
        int lowestBottom = 0;
        // Iterates over a copy of the children list while reading each widget's label and bottom
        // edge.
        for (GuiEventListener listener : new ArrayList<>(children())) {
            if (listener instanceof AbstractWidget widget) {
                if (labelText.equals(widget.getMessage().getString())) {
                    return;
                }
                lowestBottom = Math.max(lowestBottom, widget.getY() + widget.getHeight());
            }
        }

        // For example, if the lowest widget ends at y 180, the button goes at 186. With no
        // widgets, it falls back to a quarter of the height plus 144. On a screen 240 high, the
        // next line caps y at 212 so the 20-high button stays on screen.
        int y = lowestBottom > 0 ? lowestBottom + 6 : height / 4 + 144;
        y = Math.min(y, height - 28);
        // The 200-wide button is centred horizontally. Pressing it opens the links screen and
        // passes this pause screen to it.
        addRenderableWidget(Button.builder(label, button -> minecraft.setScreen(new TorvaNiaLinksScreen(this)))
                .bounds(width / 2 - 100, y, 200, 20)
                .tooltip(Tooltip.create(Component.translatable("menu.oraclium.torvania.tooltip")))
                .build());
    }
}
