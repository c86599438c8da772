/*
 * Marker item type that HammerMiningEvents checks to enable 3×3 breaking.
 */
package com.torvania.oraclium.content;

import net.minecraft.world.item.Item;

public final class MiningHammerItem extends Item {
    public MiningHammerItem(Properties properties) {
        super(properties);
    }
}
