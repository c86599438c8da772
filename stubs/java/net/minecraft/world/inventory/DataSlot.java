// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.inventory;

public class DataSlot {
    private int value;

    public int get() { return value; }
    public void set(int value) { this.value = value; }
}
