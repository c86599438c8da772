// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
