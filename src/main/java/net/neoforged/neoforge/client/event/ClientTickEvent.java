/*
 * Client-only tick event. Post, as a subclass, also reaches listeners typed as ClientTickEvent.
 */
package net.neoforged.neoforge.client.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientTickEvent {
    @Environment(EnvType.CLIENT)
    public static class Post extends ClientTickEvent {
    }
}
