// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<Identifier>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Members are read from the tag JSON files here, whereas in the game a TagKey holds no members
     * and the registry binds tag contents when data loads.
     */
    public boolean contains(Identifier id) {
        return members().contains(id);
    }

    private synchronized Set<Identifier> members() {
        Set<Identifier> members = MEMBERS.get(this);
        if (members == null) {
            members = new HashSet<>();
            MEMBERS.put(this, members);
            String path = "data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json";
            for (JsonObject json : DataFiles.readAll(path)) {
                for (JsonElement value : json.getAsJsonArray("values")) {
                    String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (id.startsWith("#")) {
                        members.addAll(create(registry, Identifier.parse(id.substring(1))).members());
                    } else {
                        members.add(Identifier.parse(id));
                    }
                }
            }
        }
        return members;
    }
}
