// Stand-in for the host (Fabric API): plain working replacement, not the real class.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Only a pose stack here, while Fabric's context carries much more.
 */
public record WorldRenderContext(PoseStack matrixStack) {
}
