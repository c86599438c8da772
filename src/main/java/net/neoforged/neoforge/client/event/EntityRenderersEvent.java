package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class EntityRenderersEvent {
    @Environment(EnvType.CLIENT)
    public static class RegisterRenderers extends EntityRenderersEvent {
        /**
         * Forwards straight to the Fabric entity renderer registry, so registration takes effect
         * immediately.
         */
        public <T extends class_1297> void registerEntityRenderer(class_1299<? extends T> type, class_5617<T> provider) {
            EntityRendererRegistry.register(type, provider);
        }
    }
}
