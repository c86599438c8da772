// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    private final List<String> recorded;

    public ParticleEngine(List<String> recorded) {
        this.recorded = recorded;
    }

    public static <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static SpriteSet spriteSet(ParticleType<?> type) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        return (age, lifetime) -> {
            if (sprites.isEmpty()) {
                Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
                JsonObject json = DataFiles.read("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
                if (json == null) {
                    sprites.add(new TextureAtlasSprite(id));
                } else {
                    for (JsonElement e : json.getAsJsonArray("textures")) {
                        sprites.add(new TextureAtlasSprite(Identifier.parse(e.getAsString())));
                    }
                }
            }
            return sprites.get(Math.min(age, lifetime) * (sprites.size() - 1) / Math.max(lifetime, 1));
        };
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        recorded.add(String.format(Locale.ROOT, "particle %s %.2f,%.2f,%.2f", BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()), x, y, z));
        ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void createTrackingEmitter(Entity entity, ParticleOptions options, int lifetime) {
        // This stub only records the call; the game's engine adds an emitter that spawns particles
        // around the entity for that lifetime.
        recorded.add("emitter " + BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()) + " on " + entity.getName().getString() + " for " + lifetime);
    }

    public void tick() {
        for (Particle p : new ArrayList<>(particles)) {
            p.tick();
        }
        particles.removeIf(p -> !p.isAlive());
    }
}
