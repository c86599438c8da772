// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}
