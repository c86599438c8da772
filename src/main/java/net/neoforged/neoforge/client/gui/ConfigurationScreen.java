package net.neoforged.neoforge.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigurationScreen extends class_437 {
    /**
     * The parent screen is accepted but not stored, and the title is fixed.
     */
    public ConfigurationScreen(class_437 parent) {
        super(class_2561.method_43470("Oraclium Config"));
    }
}
