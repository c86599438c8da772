// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

/**
 * This stub defines just four boat layers; the game's class holds a layer location for every
 * model.
 */
public final class ModelLayers {
    public static final ModelLayerLocation CHERRY_BOAT = main("boat/cherry");
    public static final ModelLayerLocation CHERRY_CHEST_BOAT = main("chest_boat/cherry");
    public static final ModelLayerLocation SPRUCE_BOAT = main("boat/spruce");
    public static final ModelLayerLocation SPRUCE_CHEST_BOAT = main("chest_boat/spruce");

    private static ModelLayerLocation main(String path) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main");
    }
}
