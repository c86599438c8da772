// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
