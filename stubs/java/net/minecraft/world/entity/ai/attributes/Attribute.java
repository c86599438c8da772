// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
