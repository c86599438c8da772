// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public Optional<Boolean> getBoolean(String key) { return tags.get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty(); }
}
