/*
 * Gives the corrupted totem a death-saving use. When a living entity holding it in either hand
 * would die on the server, the death is canceled and one totem is consumed. The entity is healed
 * to full, and its fire and fall distance are cleared. It then receives resistance, fire
 * resistance and absorption for 1200 ticks, plus nausea for 300. Sound and particles are sent from
 * the server level. Players also get the item-used stat, explicit effect packets and a custom
 * packet through OracliumNetworking.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.network.OracliumNetworking;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber(modid = "oraclium")
public final class CorruptedTotemEvents {
    /**
     * 300 ticks is 15 seconds.
     */
    private static final int NAUSEA_DURATION = 300;
    /**
     * 1200 ticks is 60 seconds.
     */
    private static final int BUFF_DURATION = 1200;

    private CorruptedTotemEvents() {}

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.level().isClientSide()) return;

        InteractionHand hand = null;
        // The main hand is checked before the off hand, so when both hold a totem, the main-hand
        // one is used.
        for (InteractionHand candidate : InteractionHand.values()) {
            if (entity.getItemInHand(candidate).is(CorruptedMobs.CORRUPTED_TOTEM.get())) {
                hand = candidate;
                break;
            }
        }
        if (hand == null) return;

        // Canceling the death event is what keeps the entity alive. The steps that follow only
        // restore its state.
        event.setCanceled(true);
        ItemStack totem = entity.getItemInHand(hand);
        totem.consume(1, entity);

        // Resets the death animation counter so that it does not carry on after the revival.
        entity.deathTime = 0;
        entity.setHealth(entity.getMaxHealth());
        entity.clearFire();
        entity.setRemainingFireTicks(0);
        // Clears accumulated fall distance so the entity takes no fall damage from before its
        // revival.
        entity.fallDistance = 0.0;

        applyTotemEffects(entity);

        if (entity.level() instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0F, 1.0F);
            spawnTotemParticles(serverLevel, entity);
        }

        if (entity instanceof ServerPlayer player) {
            player.awardStat(Stats.ITEM_USED.get(CorruptedMobs.CORRUPTED_TOTEM.get()));
            OracliumNetworking.sendCorruptedTotemUse(player);
        }
    }

    /**
     * Every effect is level I, not ambient, with visible particles and a shown icon. Each effect
     * is added with the entity itself as the source.
     */
    private static void applyTotemEffects(LivingEntity entity) {
        MobEffectInstance resistance = new MobEffectInstance(MobEffects.RESISTANCE, BUFF_DURATION, 0, false, true, true);
        MobEffectInstance fireResistance = new MobEffectInstance(MobEffects.FIRE_RESISTANCE, BUFF_DURATION, 0, false, true, true);
        MobEffectInstance absorption = new MobEffectInstance(MobEffects.ABSORPTION, BUFF_DURATION, 0, false, true, true);
        // Skip the fade-in so the nausea shows at full strength right away.
        MobEffectInstance nausea = new MobEffectInstance(MobEffects.NAUSEA, NAUSEA_DURATION, 0, false, true, true);
        nausea.skipBlending();

        entity.forceAddEffect(resistance, entity);
        entity.forceAddEffect(fireResistance, entity);
        entity.forceAddEffect(absorption, entity);
        entity.forceAddEffect(nausea, entity);

        // Players get an explicit update for each effect. The final false asks the client not to
        // blend it in.
        if (entity instanceof ServerPlayer player) {
            player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), resistance, false));
            player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), fireResistance, false));
            player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), absorption, false));
            player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), nausea, false));
        }
    }

    /**
     * Sends 30 vanilla totem particles around the entity. A corrupted particle is added on every
     * third pass (i = 0, 3, …, 27), giving ten in all, spread slightly less widely and moving more
     * slowly.
     */
    private static void spawnTotemParticles(ServerLevel level, LivingEntity entity) {
        for (int i = 0; i < 30; i++) {
            double offsetX = level.random.nextGaussian() * 0.02;
            double offsetY = level.random.nextGaussian() * 0.02;
            double offsetZ = level.random.nextGaussian() * 0.02;
            level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING,
                    entity.getRandomX(1.0), entity.getRandomY(), entity.getRandomZ(1.0),
                    1, offsetX, offsetY, offsetZ, 0.5);
            if (i % 3 == 0) {
                level.sendParticles(CorruptedMobs.CORRUPTED_PARTICLE.get(),
                        entity.getRandomX(0.8), entity.getRandomY(), entity.getRandomZ(0.8),
                        1, offsetX, offsetY, offsetZ, 0.1);
            }
        }
    }
}
