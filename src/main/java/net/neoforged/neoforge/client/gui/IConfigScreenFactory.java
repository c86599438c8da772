package net.neoforged.neoforge.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface IConfigScreenFactory {
    /**
     * Builds a screen given the screen to return to.
     */
    class_437 create(class_437 parent);
}
