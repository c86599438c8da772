// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
}
