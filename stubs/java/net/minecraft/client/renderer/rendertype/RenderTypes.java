// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    private static final RenderType LINES = new RenderType("lines", null);

    public static RenderType lines() {
        return LINES;
    }
}
