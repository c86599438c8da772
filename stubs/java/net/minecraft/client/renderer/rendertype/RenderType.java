// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderType {
    public final String name;
    public final Identifier texture;

    public RenderType(String name, Identifier texture) {
        this.name = name;
        this.texture = texture;
    }

    public String toString() {
        return texture == null ? name : name + " " + texture;
    }
}
