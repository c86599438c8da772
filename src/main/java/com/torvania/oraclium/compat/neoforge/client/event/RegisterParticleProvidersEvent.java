/*
 * Client-only event whose registerSpriteSet hands each particle type and pending factory straight
 * to Fabric's shared ParticleFactoryRegistry instance.
 */
package com.torvania.oraclium.compat.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;

@Environment(EnvType.CLIENT)
public class RegisterParticleProvidersEvent {
    public void registerSpriteSet(class_2400 type, ParticleFactoryRegistry.PendingParticleFactory<class_2400> factory) {
        ParticleFactoryRegistry.getInstance().register(type, factory);
    }
}
