// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.network.chat;

public interface Component {
    Style getStyle();

    String getString();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
