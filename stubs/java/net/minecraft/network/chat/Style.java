// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null);
    private final TextColor color;

    private Style(TextColor color) {
        this.color = color;
    }

    public TextColor getColor() {
        return color;
    }

    public Style applyFormat(ChatFormatting format) {
        // Ignores non-color formats, unlike Minecraft.
        return format.isColor() ? new Style(TextColor.fromLegacyFormat(format)) : this;
    }
}
