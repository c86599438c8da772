// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category) {
        this.category = category;
    }
}
