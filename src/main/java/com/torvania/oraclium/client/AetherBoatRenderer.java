/*
 * Draws a boat entity with a boat model baked from a caller-chosen layer and a texture in the
 * oraclium namespace, so one class can serve several wood types. The constructor resolves both
 * once, and the base renderer then reads them back through model() and renderType() each time it
 * draws.
 */
package com.torvania.oraclium.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.renderer.entity.AbstractBoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public class AetherBoatRenderer extends AbstractBoatRenderer {
    private final Identifier texture;
    private final EntityModel<BoatRenderState> model;

    public AetherBoatRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation modelLayer, String texturePath) {
        super(ctx);
        // A path such as textures/entity/boat/pine.png becomes
        // oraclium:textures/entity/boat/pine.png.
        this.texture = Identifier.fromNamespaceAndPath("oraclium", texturePath);
        this.model = new BoatModel(ctx.bakeLayer(modelLayer));
    }

    @Override
    protected EntityModel<BoatRenderState> model() {
        return this.model;
    }

    @Override
    protected RenderType renderType() {
        return this.model.renderType(this.texture);
    }
}
