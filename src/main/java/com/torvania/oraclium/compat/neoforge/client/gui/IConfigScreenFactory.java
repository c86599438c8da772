/*
 * Client-only one-method factory that builds a screen from a parent screen, usable as a lambda or
 * method reference.
 */
package com.torvania.oraclium.compat.neoforge.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface IConfigScreenFactory {
    class_437 create(class_437 parent);
}
