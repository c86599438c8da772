// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType CROP = new SoundType("crop");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType AMETHYST = new SoundType("amethyst_block");
    public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
    public static final SoundType SMALL_AMETHYST_BUD = new SoundType("small_amethyst_bud");
    public static final SoundType MEDIUM_AMETHYST_BUD = new SoundType("medium_amethyst_bud");
    public static final SoundType LARGE_AMETHYST_BUD = new SoundType("large_amethyst_bud");
    public static final SoundType CHERRY_LEAVES = new SoundType("cherry_leaves");
    public static final SoundType CHERRY_SAPLING = new SoundType("cherry_sapling");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
    public static final SoundType ANCIENT_DEBRIS = new SoundType("ancient_debris");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    public SoundEvent getPlaceSound() {
        // The id is built from the name as block.<name>.place. Minecraft stores a fixed sound
        // event for each action, and that event need not follow this pattern.
        return sound("place");
    }

    private SoundEvent sound(String action) {
        return new SoundEvent(Identifier.withDefaultNamespace("block." + name + "." + action));
    }
}
