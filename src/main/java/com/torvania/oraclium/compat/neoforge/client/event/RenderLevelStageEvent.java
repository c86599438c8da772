/*
 * Client-only render-stage event holding the pose stack given at construction; the protected
 * constructor means instances come from stage subclasses such as AfterTranslucentBlocks.
 */
package com.torvania.oraclium.compat.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class RenderLevelStageEvent {
    private final class_4587 poseStack;

    protected RenderLevelStageEvent(class_4587 poseStack) {
        this.poseStack = poseStack;
    }

    /**
     * Returns the very object passed to the constructor.
     */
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
