// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.skeleton.Skeleton;

public class SkeletonRenderer extends LivingEntityRenderer<Skeleton, SkeletonRenderState> {
    public SkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public SkeletonRenderState createRenderState() {
        return new SkeletonRenderState();
    }

    public Identifier getTextureLocation(SkeletonRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/skeleton/skeleton.png");
    }
}
