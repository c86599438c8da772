// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };
}
