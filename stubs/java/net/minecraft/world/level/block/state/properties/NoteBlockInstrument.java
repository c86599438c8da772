// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.block.state.properties;

/**
 * Only five of Minecraft's instruments exist here.
 */
public enum NoteBlockInstrument {
    HARP, BASEDRUM, SNARE, HAT, BASS
}
