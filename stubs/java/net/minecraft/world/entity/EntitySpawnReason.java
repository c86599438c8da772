// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, STRUCTURE, EVENT, SPAWN_ITEM_USE, LOAD }
