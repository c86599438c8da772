// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Minecraft's Tool holds a list of rules, not two tags.
 */
public record Tool(TagKey<Block> mineable, TagKey<Block> incorrect, float speed) {
}
