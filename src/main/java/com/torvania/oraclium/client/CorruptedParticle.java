package com.torvania.oraclium.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The oraclium:corrupted particle that corrupted mobs and the corrupted totem give off: a small
 * speck that drifts with the motion it is given, slows down and plays its sprites from first to
 * last over its life.
 */
public class CorruptedParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected CorruptedParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;
        // No gravity, so a speck given an upward drift keeps rising while it slows.
        this.gravity = 0.0f;
        // Each tick the motion is multiplied by 0.96, so after 20 ticks a speck keeps about 44% of
        // its starting speed.
        this.friction = 0.96f;
        // nextInt(12) gives 0 to 11, so a speck lives 20 to 31 ticks.
        this.lifetime = 20 + level.random.nextInt(12);
        // Between 0.8 and just under 1.2 times the default size.
        this.scale(0.8f + level.random.nextFloat() * 0.4f);
        // Set here as well as in tick, so the first frame already has a sprite.
        this.setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        super.tick();
        // super.tick() may have removed the particle once its age reached its lifetime.
        if (isAlive()) {
            setSpriteFromAge(sprites);
        }
    }

    /**
     * Registered for the corrupted particle type with its sprite set, in oracliumClient.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new CorruptedParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}
