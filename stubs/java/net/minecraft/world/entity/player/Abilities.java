// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
    public boolean invulnerable;
    public boolean mayBuild = true;
}
