// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;
}
