package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

/**
 * Typed view of a holder for the item registry. It can only be made inside this package.
 */
public class DeferredItem<T extends class_1792> extends DeferredHolder<class_1792, T> {
    DeferredItem(class_5321<class_1792> key, Supplier<? extends T> supplier) {
        super(key, supplier);
    }
}
