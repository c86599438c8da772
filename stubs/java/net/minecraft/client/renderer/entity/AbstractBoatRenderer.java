// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class AbstractBoatRenderer extends EntityRenderer<Entity, BoatRenderState> {
    protected AbstractBoatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public BoatRenderState createRenderState() {
        return new BoatRenderState();
    }

    protected abstract EntityModel<BoatRenderState> model();

    protected abstract RenderType renderType();
}
