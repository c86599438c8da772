// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item;

/**
 * Tills no soil on use, unlike Minecraft.
 */
public class HoeItem extends Item {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.hoe(material, attackDamage, attackSpeed));
    }
}
