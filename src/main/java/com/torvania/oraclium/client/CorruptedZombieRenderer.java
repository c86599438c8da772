/*
 * Renders the corrupted zombie with the vanilla zombie renderer and render state, replacing only
 * the texture.
 */
package com.torvania.oraclium.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public final class CorruptedZombieRenderer extends ZombieRenderer {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("oraclium",
            "textures/entity/corrupted_zombie.png");

    public CorruptedZombieRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) {
        // Ignores the state, so every corrupted zombie uses this one texture with no per-entity
        // variant.
        return TEXTURE;
    }
}
