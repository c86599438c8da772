package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2396;
import net.minecraft.class_2400;

@Environment(EnvType.CLIENT)
public class RegisterParticleProvidersEvent {
    /**
     * The cast widens the simple particle type to the generic type the Fabric registry expects.
     */
    public void registerSpriteSet(class_2400 type, ParticleFactoryRegistry.PendingParticleFactory<class_2400> factory) {
        // Registration happens immediately through the Fabric particle registry singleton.
        ParticleFactoryRegistry.getInstance().register((class_2396<class_2400>) type, factory);
    }
}
