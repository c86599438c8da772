// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, SUCCESS_SERVER, CONSUME, FAIL, PASS;
}
