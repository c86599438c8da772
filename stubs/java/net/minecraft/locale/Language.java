// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.resources.DataFiles;

public final class Language {
    private static Language instance;
    private final String locale;
    private final Map<String, String> fallback;
    private final Map<String, String> translations;

    private Language(String language, String country) {
        this.locale = language + "_" + country;
        this.fallback = load("en_us");
        this.translations = load(language + "_" + language);
        this.translations.putAll(load(locale));
    }

    /**
     * The language follows the JVM default locale and is rebuilt whenever that locale changes,
     * whereas Minecraft's getInstance returns the language the client last set.
     */
    public static synchronized Language getInstance() {
        String language = Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT);
        String country = Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
        if (instance == null || !instance.locale.equals(language + "_" + country)) {
            instance = new Language(language, country);
        }
        return instance;
    }

    private static Map<String, String> load(String locale) {
        Map<String, String> map = new HashMap<>();
        for (String path : DataFiles.paths("assets")) {
            if (path.endsWith("/lang/" + locale + ".json")) {
                for (JsonObject json : DataFiles.readAll(path)) {
                    json.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
        return map;
    }

    public String getOrDefault(String key) {
        return translations.getOrDefault(key, fallback.getOrDefault(key, key));
    }
}
