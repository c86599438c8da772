// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.network.chat;

public final class CommonComponents {
    public static final Component GUI_BACK = Component.translatable("gui.back");

    private CommonComponents() {
    }
}
