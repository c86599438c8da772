// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
