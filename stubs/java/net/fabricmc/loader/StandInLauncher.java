// Stand-in for the host (Fabric Loader): plain working replacement, not the real class.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class StandInLauncher {
    private static boolean initialised;
    public final MinecraftServer server = new MinecraftServer();
    public final Minecraft client;
    public final ServerPlayer player;

    private StandInLauncher() {
        server.start();
        client = new Minecraft("Player");
        player = server.getPlayerList().join("Player", true);
        client.join(server.overworld(), player);
    }

    public static synchronized StandInLauncher start() {
        if (!initialised) {
            initialised = true;
            List<String> main = new ArrayList<>();
            List<String> clientSide = new ArrayList<>();
            readModFiles(main, clientSide);
            // Main and client entrypoints both run in this one process, main first, whereas Fabric
            // Loader runs client entrypoints only on the physical client.
            for (String name : main) ((ModInitializer) create(name)).onInitialize();
            for (String name : clientSide) ((ClientModInitializer) create(name)).onInitializeClient();
        }
        return new StandInLauncher();
    }

    public static void main(String[] args) throws IOException {
        StandInLauncher launcher = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            line = line.trim();
            if (line.startsWith("/")) {
                launcher.server.runCommand(launcher.player.createCommandSourceStack(), line.substring(1));
            } else if (!line.isEmpty()) {
                launcher.server.runCommand(launcher.server.createCommandSourceStack(), line);
            }
        }
        launcher.server.stop();
    }

    private static void readModFiles(List<String> main, List<String> clientSide) {
        try {
            for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (entrypoints == null) continue;
                    addNames(entrypoints, "main", main);
                    addNames(entrypoints, "client", clientSide);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    private static void addNames(JsonObject entrypoints, String key, List<String> names) {
        if (!entrypoints.has(key)) return;
        for (JsonElement e : entrypoints.getAsJsonArray(key)) {
            // Only plain class names are handled here; Fabric Loader also accepts method or field
            // references such as Class::member and honours the adapter key, which is ignored.
            names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
