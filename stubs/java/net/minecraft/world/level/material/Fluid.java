// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState source = new FluidState(this, true);

    public FluidState defaultFluidState() {
        return source;
    }
}
