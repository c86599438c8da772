// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type;
    private final boolean source;

    public FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public Fluid getType() {
        return type;
    }

    public boolean isEmpty() {
        return type == Fluids.EMPTY;
    }

    public boolean isSourceOfType(Fluid fluid) {
        return type == fluid && source;
    }

    public boolean is(Fluid fluid) {
        return type == fluid;
    }
}
