// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Skeleton extends AbstractSkeleton {
    public Skeleton(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }
}
