// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
