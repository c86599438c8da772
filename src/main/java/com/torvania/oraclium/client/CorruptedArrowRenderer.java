/*
 * Renders the corrupted arrow projectile with the standard arrow renderer, changing only the
 * texture it uses.
 */
package com.torvania.oraclium.client;

import com.torvania.oraclium.entity.CorruptedArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;

public final class CorruptedArrowRenderer extends ArrowRenderer<CorruptedArrow, ArrowRenderState> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("oraclium",
            "textures/entity/projectiles/corrupted_arrow.png");

    public CorruptedArrowRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ArrowRenderState createRenderState() {
        // A plain ArrowRenderState is enough because the texture choice reads nothing from it.
        return new ArrowRenderState();
    }

    @Override
    protected Identifier getTextureLocation(ArrowRenderState state) {
        // Ignores the state, so every corrupted arrow gets the same texture.
        return TEXTURE;
    }
}
