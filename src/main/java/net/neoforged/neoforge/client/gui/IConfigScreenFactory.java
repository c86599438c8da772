/*
 * Client-only functional interface that builds a screen from its parent, so a lambda or
 * constructor reference fits.
 */
package net.neoforged.neoforge.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface IConfigScreenFactory {
    Screen create(Screen parent);
}
