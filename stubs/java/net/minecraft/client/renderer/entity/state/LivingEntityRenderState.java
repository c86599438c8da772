// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}
