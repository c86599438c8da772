/*
 * Trade listing that keeps two prices, a result and the offer numbers, and builds a trade offer
 * reflectively on each call. It looks up the ItemCost class by name and a seven-argument offer
 * constructor at runtime. The second cost becomes an empty Optional when method_7960 is true for
 * priceB. Any reflective failure yields null instead of an offer.
 */
package com.torvania.oraclium.compat.neoforge.common;

import java.lang.reflect.Constructor;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3218;
import net.minecraft.class_3853;
import net.minecraft.class_5819;

public class BasicItemListing implements class_3853.class_1652 {
    private final class_1799 priceA;
    private final class_1799 priceB;
    private final class_1799 result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public BasicItemListing(class_1799 priceA, class_1799 result, int maxUses, int xp, float priceMultiplier) {
        // The single-price form passes the constant field_8037 as priceB.
        this(priceA, class_1799.field_8037, result, maxUses, xp, priceMultiplier);
    }

    public BasicItemListing(class_1799 priceA, class_1799 priceB, class_1799 result, int maxUses, int xp, float priceMultiplier) {
        // Each argument passes through method_7972 before it is kept.
        this.priceA = priceA.method_7972();
        this.priceB = priceB.method_7972();
        this.result = result.method_7972();
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    @Override
    public class_1914 method_7246(class_3218 level, class_1297 trader, class_5819 random) {
        // Class lookup and constructor resolution repeat on every call; nothing is cached.
        try {
            Class<?> itemCostClass = Class.forName("net.minecraft.world.item.trading.ItemCost");
            Object costA = itemCostClass.getConstructor(class_1799.class).newInstance(priceA);
            Optional<?> costB = priceB.method_7960() ? Optional.empty() : Optional.of(itemCostClass.getConstructor(class_1799.class).newInstance(priceB));
            Constructor<class_1914> ctor = class_1914.class.getConstructor(itemCostClass, Optional.class, class_1799.class, int.class, int.class, int.class, float.class);
            // The int arguments go in the order 0, maxUses, xp, matching the parameter list
            // fetched above; result passes through method_7972 again for each offer.
            return ctor.newInstance(costA, costB, result.method_7972(), 0, maxUses, xp, priceMultiplier);
        } catch (ReflectiveOperationException ignored) {
            // A missing class or constructor, or an exception thrown inside either constructor,
            // ends here with null.
            return null;
        }
    }
}
