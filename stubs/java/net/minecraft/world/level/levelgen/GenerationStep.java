// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    /**
     * Only three of Minecraft's steps, so ordinals differ from the real enum.
     */
    public enum Decoration {
        LOCAL_MODIFICATIONS, UNDERGROUND_ORES, VEGETAL_DECORATION
    }
}
