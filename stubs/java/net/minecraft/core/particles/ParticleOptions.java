// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
