package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_5321;

/**
 * Typed view of a holder for the block registry. It can only be made inside this package.
 */
public class DeferredBlock<T extends class_2248> extends DeferredHolder<class_2248, T> {
    DeferredBlock(class_5321<class_2248> key, Supplier<? extends T> supplier) {
        super(key, supplier);
    }
}
