// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Holder<MobEffect> SPEED = register("speed", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> HASTE = register("haste", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> INSTANT_DAMAGE = register("instant_damage", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> NAUSEA = register("nausea", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> POISON = register("poison", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL);

    private MobEffects() {
    }

    /**
     * Each effect here carries only a category and does nothing when applied; Minecraft's effects
     * also have a colour and per-tick behaviour.
     */
    private static Holder<MobEffect> register(String name, MobEffectCategory category) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect(category));
    }
}
