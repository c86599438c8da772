// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {
}
