/*
 * Farmland variant that stays fully moist, acts as a full solid cube and speeds up crops planted
 * on it. Each random tick first tops moisture up to the maximum, then may push the plant directly
 * above one growth stage. Eligibility, bonemeal validity and a 50% roll are checked in that order,
 * and sound and particles play only when the block actually changed. Eligible plants are the mod's
 * strawberry and ferracine crops plus crop and stem blocks registered under the minecraft
 * namespace.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RichFarmlandBlock extends FarmBlock {
    /**
     * Highest age of the AGE_7 property used by stems; a stem at 7 is not advanced.
     */
    private static final int STEM_MAX_AGE = 7;
    /**
     * Chance each random tick for a natural boost on a crop directly above (bonemeal-style stage).
     */
    private static final float TICK_BOOST_CHANCE = 0.5f;

    public RichFarmlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at maximum moisture, so placements that fall back to it are
        // already wet.
        this.registerDefaultState(this.defaultBlockState().setValue(getMoistureProperty(), getMaxMoisture()));
    }

    private static IntegerProperty getMoistureProperty() {
        return FarmBlock.MOISTURE;
    }

    private static int getMaxMoisture() {
        return FarmBlock.MAX_MOISTURE;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A full cube for both outline and collision, instead of farmland's lowered top.
        return Shapes.block();
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) {
        // Only applies ordinary fall damage; FarmBlock's own fall handling is not called, so
        // landing never tramples this block to dirt.
        entity.causeFallDamage((float) fallDistance, 1.0f, entity.damageSources().fall());
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int max = getMaxMoisture();
        // Moisture is only ever raised, and FarmBlock's random tick, with its water search and
        // drying, is never called.
        if (state.getValue(getMoistureProperty()) < max) {
            // UPDATE_CLIENTS syncs the new moisture to clients without neighbour updates.
            level.setBlock(pos, state.setValue(getMoistureProperty(), max), Block.UPDATE_CLIENTS);
        }
        // The boost attempt runs on every random tick, whether or not moisture changed.
        tryBoostCropAbove(level, pos.above(), random);
    }

    /**
     * Performs a single natural growth stage on an eligible crop with the configured chance.
     */
    private static void tryBoostCropAbove(ServerLevel level, BlockPos cropPos, RandomSource random) {
        BlockState cropState = level.getBlockState(cropPos);
        if (!isEligibleVanillaPlant(cropState)) {
            return;
        }
        if (!(cropState.getBlock() instanceof BonemealableBlock bonemealable)) {
            return;
        }
        // Rejects fully grown plants before the random roll is spent.
        if (!bonemealable.isValidBonemealTarget(level, cropPos, cropState)) {
            return;
        }
        // nextFloat is in [0, 1), so values below 0.5 pass and about half of eligible ticks grow.
        if (random.nextFloat() >= TICK_BOOST_CHANCE) {
            return;
        }
        if (growOneStage(level, cropPos, cropState)) {
            // Compares against the state read before growing, so feedback plays only for a real
            // change.
            if (!level.getBlockState(cropPos).equals(cropState)) {
                playBoostFeedback(level, cropPos, random);
            }
        }
    }

    /**
     * Advances exactly one age step. Returns false at max age or for unsupported blocks;
     * UPDATE_CLIENTS sends the change to clients without block updates.
     */
    private static boolean growOneStage(ServerLevel level, BlockPos cropPos, BlockState state) {
        // Crops use their own age property and max age; wheat at age 3 becomes age 4, and a crop
        // already at its max returns false.
        if (state.getBlock() instanceof CropBlock crop) {
            int age = crop.getAge(state);
            if (age >= crop.getMaxAge()) {
                return false;
            }
            BlockState next = crop.getStateForAge(age + 1);
            // Returns whether setBlock accepted the change, which gates the feedback.
            return level.setBlock(cropPos, next, Block.UPDATE_CLIENTS);
        }
        // Stems go through the shared AGE_7 property, checked first so a stem without it is
        // skipped.
        if (state.getBlock() instanceof StemBlock && state.hasProperty(BlockStateProperties.AGE_7)) {
            IntegerProperty prop = BlockStateProperties.AGE_7;
            int age = state.getValue(prop);
            if (age >= STEM_MAX_AGE) {
                return false;
            }
            BlockState next = state.setValue(prop, age + 1);
            return level.setBlock(cropPos, next, Block.UPDATE_CLIENTS);
        }
        return false;
    }

    private static boolean isEligibleVanillaPlant(BlockState state) {
        if (state.is(oraclium.STRAWBERRY_CROP.get()) || state.is(oraclium.FERRACINE_CROP.get())) {
            return true;
        }
        Identifier key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Blocks from any other namespace, including other mods' crops, are not boosted.
        if (key == null || !"minecraft".equals(key.getNamespace())) {
            return false;
        }
        return state.getBlock() instanceof CropBlock || state.getBlock() instanceof StemBlock;
    }

    private static void playBoostFeedback(ServerLevel level, BlockPos cropPos, RandomSource rnd) {
        // A null player sends the sound to every nearby listener; pitch varies from 0.92 to just
        // under 1.04.
        level.playSound(
                null,
                cropPos,
                SoundEvents.BONE_MEAL_USE,
                SoundSource.BLOCKS,
                0.45f,
                0.92f + rnd.nextFloat() * 0.12f
        );
        double bx = cropPos.getX() + 0.5;
        double by = cropPos.getY() + 0.28;
        double bz = cropPos.getZ() + 0.5;
        // Particles start just above the bottom of the crop's block and spread mostly sideways
        // (0.4) and little vertically.
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER, bx, by, bz, 12, 0.4, 0.14, 0.4, 0.015);
        level.sendParticles(ParticleTypes.COMPOSTER, bx, by + 0.1, bz, 10, 0.35, 0.22, 0.35, 0.012);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState placement = super.getStateForPlacement(context);
        // Moisture is maxed on placement; if the parent returns null, the default state is used
        // instead, and the dirt it gives under a solid block is kept as it is.
        if (placement != null && !placement.hasProperty(getMoistureProperty())) return placement;
        return placement != null ? placement.setValue(getMoistureProperty(), getMaxMoisture()) : this.defaultBlockState();
    }
}
