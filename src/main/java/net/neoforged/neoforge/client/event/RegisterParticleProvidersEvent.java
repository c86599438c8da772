/*
 * Client-only event whose registerSpriteSet forwards a particle type and its pending factory
 * directly to Fabric's shared ParticleFactoryRegistry, registering at call time.
 */
package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.core.particles.SimpleParticleType;

@Environment(EnvType.CLIENT)
public class RegisterParticleProvidersEvent {
    public void registerSpriteSet(SimpleParticleType type, ParticleFactoryRegistry.PendingParticleFactory<SimpleParticleType> factory) {
        ParticleFactoryRegistry.getInstance().register(type, factory);
    }
}
