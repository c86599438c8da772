// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class DataFiles {
    private static final String[] ROOTS = {"", "host/"};

    private DataFiles() {
    }

    public static JsonObject read(String path) {
        for (String root : ROOTS) {
            URL url = DataFiles.class.getClassLoader().getResource(root + path);
            if (url != null) {
                return parse(url);
            }
        }
        return null;
    }

    public static List<JsonObject> readAll(String path) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (String root : ROOTS) {
                for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources(root + path))) {
                    out.add(parse(url));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public static Map<Identifier, JsonObject> list(String folder) {
        Map<Identifier, JsonObject> out = new TreeMap<>(Comparator.comparing(Identifier::toString));
        String prefix = folder + "/";
        for (String path : paths("data")) {
            String[] parts = path.split("/", 3);
            if (parts.length == 3 && parts[2].startsWith(prefix) && path.endsWith(".json")) {
                String rest = parts[2].substring(prefix.length(), parts[2].length() - 5);
                out.put(Identifier.fromNamespaceAndPath(parts[1], rest), read(path));
            }
        }
        return out;
    }

    public static Set<String> paths(String dir) {
        Set<String> out = new TreeSet<>();
        try {
            for (String root : ROOTS) {
                for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources(root + dir))) {
                    if (url.getProtocol().equals("jar")) {
                        URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
                        try (JarFile jar = new JarFile(Paths.get(jarUrl.toURI()).toFile())) {
                            for (JarEntry e : Collections.list(jar.entries())) {
                                if (e.getName().startsWith(root + dir + "/") && !e.isDirectory()) {
                                    out.add(e.getName().substring(root.length()));
                                }
                            }
                        }
                    } else {
                        Path base = Paths.get(url.toURI());
                        try (Stream<Path> files = Files.walk(base)) {
                            files.filter(Files::isRegularFile)
                                    .forEach(f -> out.add(dir + "/" + base.relativize(f).toString().replace('\\', '/')));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static JsonObject parse(URL url) {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + url, e);
        }
    }
}
