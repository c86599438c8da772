// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
    public final Map<BlockPos, BlockState> blocks;
    public final List<Entity> entities;
    public final RandomSource random;
    public final List<String> recorded = new ArrayList<>();
    public long gameTime;
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final RegistryAccess registryAccess;
    private final boolean clientSide;

    protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, Map<BlockPos, BlockState> blocks, List<Entity> entities, boolean clientSide) {
        this.dimension = dimension;
        // Heights come from two fixed DimensionType values, one for the End and one for every
        // other dimension, not from registry data.
        this.dimensionType = dimension.equals(END) ? new DimensionType(0, 256) : new DimensionType(-64, 384);
        this.registryAccess = registryAccess;
        this.blocks = blocks;
        this.entities = entities;
        this.clientSide = clientSide;
        this.random = RandomSource.create(dimension.identifier().hashCode());
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public DimensionType dimensionType() {
        return dimensionType;
    }

    @Override
    public boolean isClientSide() {
        return clientSide;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public DamageSources damageSources() {
        return new DamageSources(registryAccess);
    }

    public long getGameTime() {
        return gameTime;
    }

    public boolean isInWorldBounds(BlockPos pos) {
        return pos.getY() >= dimensionType.minY() && pos.getY() < dimensionType.minY() + dimensionType.height()
                && Math.abs(pos.getX()) < 30000000 && Math.abs(pos.getZ()) < 30000000;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInWorldBounds(pos)) return false;
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos.immutable(), state);
        return !state.equals(old);
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * Drops the block's own item rather than its loot table, with no break effects.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        removeBlock(pos, false);
        ItemStack stack = new ItemStack(state.getBlock());
        if (drop && !stack.isEmpty()) {
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Tests the entity's position point, where Minecraft tests its bounding box against the box.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && box.contains(entity.position()) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * The heightmap type is ignored; every call scans the column for the first motion-blocking
     * non-leaves block.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        int min = dimensionType.minY();
        for (int y = min + dimensionType.height() - 1; y >= min; y--) {
            BlockState state = getBlockState(new BlockPos(x, y, z));
            if (state.blocksMotion() && !(state.getBlock() instanceof LeavesBlock)) return y + 1;
        }
        return min;
    }

    /**
     * Only adds a line to recorded; nothing is damaged or removed.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        recorded.add("explode " + x + "," + y + "," + z + " power " + power);
    }

    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound.location() + " " + pos.getX() + "," + pos.getY() + "," + pos.getZ());
    }

    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound.location() + " " + x + "," + y + "," + z);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        recorded.add("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " " + x + "," + y + "," + z);
    }

    public enum ExplosionInteraction {
        TNT
    }
}
