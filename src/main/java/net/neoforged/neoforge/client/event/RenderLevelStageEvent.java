package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

/**
 * Holds the pose stack of the render pass; only subclasses can be built.
 */
@Environment(EnvType.CLIENT)
public class RenderLevelStageEvent {
    private final class_4587 poseStack;

    /**
     * Protected so callers build a concrete stage such as AfterTranslucentBlocks.
     */
    protected RenderLevelStageEvent(class_4587 poseStack) {
        this.poseStack = poseStack;
    }

    public class_4587 getPoseStack() {
        return poseStack;
    }

    @Environment(EnvType.CLIENT)
    public static class AfterTranslucentBlocks extends RenderLevelStageEvent {
        public AfterTranslucentBlocks(class_4587 poseStack) {
            super(poseStack);
        }
    }
}
