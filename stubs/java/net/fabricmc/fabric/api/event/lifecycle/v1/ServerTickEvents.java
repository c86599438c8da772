// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public final class ServerTickEvents {
    private ServerTickEvents() {}

    public static final Event<EndWorldTick> END_WORLD_TICK = EventFactory.createArrayBacked(EndWorldTick.class, ls -> level -> {
        for (EndWorldTick l : ls) l.onEndTick(level);
    });

    public static final Event<EndTick> END_SERVER_TICK = EventFactory.createArrayBacked(EndTick.class, ls -> server -> {
        for (EndTick l : ls) l.onEndTick(server);
    });

    public interface EndWorldTick {
        void onEndTick(ServerLevel level);
    }

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
