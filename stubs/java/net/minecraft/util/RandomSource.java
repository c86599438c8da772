// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    private RandomSource(long seed) {
        super(seed);
    }

    public static RandomSource create(long seed) {
        return new RandomSource(seed);
    }

    public static RandomSource create() {
        return new RandomSource(System.nanoTime());
    }

    public int nextIntBetweenInclusive(int min, int max) {
        return min + nextInt(max - min + 1);
    }
}
