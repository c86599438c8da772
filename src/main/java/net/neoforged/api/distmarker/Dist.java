/*
 * Names the two runtime sides, client and dedicated server.
 */
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
