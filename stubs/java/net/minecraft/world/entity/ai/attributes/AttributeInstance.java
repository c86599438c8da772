// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() { return baseValue; }
}
