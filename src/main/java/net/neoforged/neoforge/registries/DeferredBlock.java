/*
 * Narrows DeferredHolder to blocks, so block registrations return a block-typed holder. The
 * package-private constructor only passes the key and supplier up.
 */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.resources.ResourceKey;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
    DeferredBlock(ResourceKey<Block> key, Supplier<? extends T> supplier) {
        super(key, supplier);
    }
}
