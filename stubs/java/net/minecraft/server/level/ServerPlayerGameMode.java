// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.level();
        BlockState state = level.getBlockState(pos);
        // The block entity is always passed as null to the break events here, whereas the game
        // passes the broken block's entity.
        if (state.isAir() || !PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, null)) return false;
        ItemStack tool = player.getMainHandItem();
        boolean harvest = !state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state);
        if (tool.has(DataComponents.TOOL) && state.getDestroySpeed(level, pos) != 0) tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        level.destroyBlock(pos, harvest, player);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
        return true;
    }

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        InteractionResult result = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
        if (result == InteractionResult.PASS && !stack.isEmpty()) result = level.getBlockState(hit.getBlockPos()).useItemOn(stack, level, player, hand, hit);
        if (result != InteractionResult.PASS || stack.isEmpty()) return result;
        return stack.getItem().useOn(new UseOnContext(level, player, hand, stack, hit));
    }

    /**
     * Calls the item directly here, whereas the game first checks for spectator mode and item
     * cooldowns.
     */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        return stack.getItem().use(level, player, hand);
    }
}
