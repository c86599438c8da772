// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.permissions;

public final class Permissions {
    public static final int COMMANDS_GAMEMASTER = 2;

    private Permissions() {
    }
}
