/*
 * Client-only tick event; Post is a subclass, so handlers typed to ClientTickEvent also receive
 * Post.
 */
package com.torvania.oraclium.compat.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientTickEvent {
    @Environment(EnvType.CLIENT)
    public static class Post extends ClientTickEvent {
    }
}
