// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA(0x00AAAA), BLUE(0x5555FF), DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA),
    GREEN(0x55FF55), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF), WHITE(0xFFFFFF);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public Integer getColor() {
        return color;
    }

    /**
     * Always true here, since unlike Minecraft's enum no formatting-only constants exist.
     */
    public boolean isColor() {
        return color != null;
    }
}
