/*
 * Narrows DeferredHolder to items, so item registrations return an item-typed holder. The
 * package-private constructor only passes the key and supplier up.
 */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.resources.ResourceKey;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    DeferredItem(ResourceKey<Item> key, Supplier<? extends T> supplier) {
        super(key, supplier);
    }
}
