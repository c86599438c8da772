// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, PLAYERS
}
