// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.gui.components.events;

/**
 * Empty here, while Minecraft's listener declares mouse and key handlers.
 */
public interface GuiEventListener {
}
