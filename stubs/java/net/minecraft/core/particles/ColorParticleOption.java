// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.core.particles;

public final class ColorParticleOption implements ParticleOptions {
    private final ParticleType<ColorParticleOption> type;
    private final int color;

    private ColorParticleOption(ParticleType<ColorParticleOption> type, int color) {
        this.type = type;
        this.color = color;
    }

    public static ColorParticleOption create(ParticleType<ColorParticleOption> type, int argb) {
        return new ColorParticleOption(type, argb);
    }

    @Override
    public ParticleType<ColorParticleOption> getType() {
        return type;
    }

    public int getColor() {
        return color;
    }
}
