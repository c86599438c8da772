/*
 * Renders the corrupted skeleton with the vanilla skeleton renderer and render state, replacing
 * only the texture.
 */
package com.torvania.oraclium.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;

public final class CorruptedSkeletonRenderer extends SkeletonRenderer {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("oraclium",
            "textures/entity/corrupted_skeleton.png");

    public CorruptedSkeletonRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public Identifier getTextureLocation(SkeletonRenderState state) {
        // Ignores the state, so every corrupted skeleton uses this one texture with no per-entity
        // variant.
        return TEXTURE;
    }
}
