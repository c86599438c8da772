// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Item.Properties properties) {
        super(properties);
        type = properties.spawnEgg;
    }

    /**
     * Ignores the stack, unlike the game, which first checks entity data stored on it.
     */
    public EntityType<?> getType(ItemStack stack) {
        return type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = context.getClickedPos();
        BlockPos spawnPos = level.getBlockState(pos).blocksMotion() ? pos.relative(context.getClickedFace()) : pos;
        if (getType(context.getItemInHand()).spawn(level, spawnPos, EntitySpawnReason.SPAWN_ITEM_USE) != null) {
            context.getItemInHand().consume(1, context.getPlayer());
        }
        return InteractionResult.SUCCESS;
    }
}
