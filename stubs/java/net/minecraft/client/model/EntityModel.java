// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<S> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    /**
     * New instance on every call; Minecraft caches render types.
     */
    public RenderType renderType(Identifier texture) {
        return new RenderType("entity_cutout", texture);
    }
}
