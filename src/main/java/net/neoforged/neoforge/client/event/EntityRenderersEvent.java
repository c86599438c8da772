/*
 * Client-only event whose RegisterRenderers subclass passes each entity renderer straight to
 * Fabric's EntityRendererRegistry, so registration happens during the call.
 */
package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

@Environment(EnvType.CLIENT)
public class EntityRenderersEvent {
    @Environment(EnvType.CLIENT)
    public static class RegisterRenderers extends EntityRenderersEvent {
        /**
         * The type may be for any subtype of T, while the provider works on T.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            EntityRendererRegistry.register(type, provider);
        }
    }
}
