package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Posted when a living entity is about to die. Cancelling it keeps the entity alive.
 */
public class LivingDeathEvent {
    private final LivingEntity entity;
    /**
     * False until a listener cancels. Nothing here sets it back.
     */
    private boolean canceled;

    public LivingDeathEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
