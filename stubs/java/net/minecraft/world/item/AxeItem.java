// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item;

/**
 * Strips no logs on use, unlike Minecraft.
 */
public class AxeItem extends Item {
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.axe(material, attackDamage, attackSpeed));
    }
}
