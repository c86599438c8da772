/*
 * A shovel that passes its material, damage and speed straight to ShovelItem;
 * ExcavatorMiningEvents recognises it by type to widen dirt breaks to 3×3.
 */
package com.torvania.oraclium.content;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public final class MiningExcavatorItem extends ShovelItem {
    public MiningExcavatorItem(ToolMaterial toolMaterial, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(toolMaterial, attackDamage, attackSpeed, properties);
    }

}
