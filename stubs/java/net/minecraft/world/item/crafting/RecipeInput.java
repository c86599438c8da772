// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.crafting;

public interface RecipeInput {
}
