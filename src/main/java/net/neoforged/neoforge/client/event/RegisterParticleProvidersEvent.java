package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;

@Environment(EnvType.CLIENT)
public class RegisterParticleProvidersEvent {
    /**
     * The cast widens the simple particle type to the generic type the Fabric registry expects.
     */
    public void registerSpriteSet(SimpleParticleType type, ParticleFactoryRegistry.PendingParticleFactory<SimpleParticleType> factory) {
        // Registration happens immediately through the Fabric particle registry singleton.
        ParticleFactoryRegistry.getInstance().register((ParticleType<SimpleParticleType>) type, factory);
    }
}
