/*
 * Client-only screen whose title is a fixed literal text component, set by the Screen constructor.
 */
package net.neoforged.neoforge.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

@Environment(EnvType.CLIENT)
public class ConfigurationScreen extends Screen {
    public ConfigurationScreen(Screen parent) {
        super(Component.literal("Oraclium Config"));
    }
}
