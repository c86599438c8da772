// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
