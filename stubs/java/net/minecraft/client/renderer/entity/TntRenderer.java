// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.TntRenderState;
import net.minecraft.world.entity.item.PrimedTnt;

public class TntRenderer extends EntityRenderer<PrimedTnt, TntRenderState> {
    public TntRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public TntRenderState createRenderState() {
        return new TntRenderState();
    }
}
