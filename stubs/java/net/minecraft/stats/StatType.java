// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.stats;

public final class StatType<T> {
    private final String name;

    StatType(String name) {
        this.name = name;
    }

    public Stat<T> get(T value) {
        return new Stat<>(this, value);
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
