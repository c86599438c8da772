// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceRules {
    /**
     * In this stub this is true only where blockY equals surfaceY, unlike Minecraft, where
     * ON_FLOOR is a stone-depth check against the floor surface.
     */
    public static final ConditionSource ON_FLOOR = context -> () -> context.blockY == context.surfaceY;

    public interface RuleSource {
        SurfaceRule apply(Context context);
    }

    public interface ConditionSource {
        Condition apply(Context context);
    }

    public interface Condition {
        boolean test();
    }

    public interface SurfaceRule {
        BlockState tryApply(int x, int y, int z);
    }

    public static final class Context {
        private final Function<BlockPos, Holder<Biome>> biomes;
        public int blockX, blockY, blockZ, surfaceY;

        public Context(Function<BlockPos, Holder<Biome>> biomes) {
            this.biomes = biomes;
        }

        public void moveTo(int x, int y, int z, int surfaceY) {
            blockX = x;
            blockY = y;
            blockZ = z;
            this.surfaceY = surfaceY;
        }

        public Holder<Biome> getBiome() {
            return biomes.apply(new BlockPos(blockX, blockY, blockZ));
        }
    }

    public static RuleSource state(BlockState state) {
        return context -> (x, y, z) -> state;
    }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
        return context -> {
            Condition test = condition.apply(context);
            SurfaceRule then = rule.apply(context);
            return (x, y, z) -> test.test() ? then.tryApply(x, y, z) : null;
        };
    }

    public static RuleSource sequence(RuleSource... rules) {
        return context -> {
            SurfaceRule[] applied = new SurfaceRule[rules.length];
            for (int i = 0; i < rules.length; i++) {
                applied[i] = rules[i].apply(context);
            }
            return (x, y, z) -> {
                for (SurfaceRule rule : applied) {
                    BlockState state = rule.tryApply(x, y, z);
                    if (state != null) {
                        return state;
                    }
                }
                return null;
            };
        };
    }
}
