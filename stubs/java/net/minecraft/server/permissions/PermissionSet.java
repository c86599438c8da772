// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.server.permissions;

public record PermissionSet(int level) {
    public boolean hasPermission(int needed) {
        return level >= needed;
    }
}
