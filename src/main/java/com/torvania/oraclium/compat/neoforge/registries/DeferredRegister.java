/*
 * Collects named suppliers for one registry and writes them into it, all at once when applyNow
 * runs or immediately for entries registered afterwards. register builds an id from modid and
 * name, wraps the key in a DeferredHolder and records an Entry. applyNow looks up the static
 * registry for the key, calls each supplier, registers the value and hands it back to the holder.
 * The Blocks and Items subclasses follow the same flow but return DeferredBlock and DeferredItem
 * holders.
 */
package com.torvania.oraclium.compat.neoforge.registries;

import com.torvania.oraclium.compat.bus.api.IEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class DeferredRegister<T> {
    private final class_5321<? extends class_2378<T>> registryKey;
    private final String modid;
    /**
     * Kept in registration order, which is the order in which applyNow calls the suppliers.
     */
    private final List<Entry<T, ? extends T>> entries = new ArrayList<>();
    /**
     * Compared by identity rather than by the record's component equals, so only the very same
     * Entry object counts as already applied.
     */
    private final Set<Entry<T, ? extends T>> appliedEntries = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Set by applyNow; once true, register applies each new entry at once instead of leaving it
     * for a later applyNow.
     */
    private boolean applied;

    protected DeferredRegister(class_5321<? extends class_2378<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(class_5321<? extends class_2378<T>> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    public static Blocks createBlocks(String modid) {
        return new Blocks(modid);
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        // The id comes from modid and name, and the key ties that id to this register's
        // registryKey.
        class_2960 id = class_2960.method_60655(modid, name);
        class_5321<T> key = class_5321.method_29179(registryKey, id);
        DeferredHolder<T, I> holder = new DeferredHolder<>(key, supplier);
        Entry<T, I> entry = new Entry<>(id, supplier, holder);
        entries.add(entry);
        // Before applyNow the entry only waits in the list; after it, the entry is applied here.
        if (applied) {
            applyEntry(entry);
        }
        return holder;
    }

    /**
     * Delegates to applyNow, so every pending entry is registered during this call.
     */
    public void register(IEventBus ignored) {
        applyNow();
    }

    /**
     * Safe to call more than once: applyEntry skips entries already applied, so only new ones
     * reach the registry. The registry is looked up once for the whole loop.
     */
    public void applyNow() {
        class_2378<T> registry = lookupRegistry();
        for (Entry<T, ? extends T> entry : entries) {
            applyEntry(entry, registry);
        }
        applied = true;
    }

    /**
     * Used for single late entries, so it looks the registry up again on each call.
     */
    private void applyEntry(Entry<T, ? extends T> entry) {
        applyEntry(entry, lookupRegistry());
    }

    private void applyEntry(Entry<T, ? extends T> entry, class_2378<T> registry) {
        // add returns false for an entry already in the set, so a second apply does nothing and
        // the supplier never runs twice. The entry is marked before the supplier runs, so if the
        // supplier or the registration throws, later applyNow calls still skip it.
        if (!appliedEntries.add(entry)) {
            return;
        }
        // The supplier runs here, at apply time, not during register; its value is then registered
        // under the holder's key.
        T value = entry.supplier().get();
        class_2378.method_39197(registry, entry.holder().getKey(), value);
        // Widens the holder's value type to T so setValue accepts the value the supplier produced
        // as T.
        @SuppressWarnings("unchecked")
        DeferredHolder<T, T> holder = (DeferredHolder<T, T>) entry.holder();
        holder.setValue(value);
    }

    /**
     * Picks a static registry by comparing registryKey against seven fixed keys. Any other key
     * throws IllegalStateException on the first apply, not when the register is created.
     */
    @SuppressWarnings("unchecked")
    private class_2378<T> lookupRegistry() {
        if (registryKey.equals(class_7924.field_41254)) {
            return (class_2378<T>) class_7923.field_41175;
        }
        if (registryKey.equals(class_7924.field_41197)) {
            return (class_2378<T>) class_7923.field_41178;
        }
        if (registryKey.equals(class_7924.field_41266)) {
            return (class_2378<T>) class_7923.field_41177;
        }
        if (registryKey.equals(class_7924.field_44688)) {
            return (class_2378<T>) class_7923.field_44687;
        }
        if (registryKey.equals(class_7924.field_41210)) {
            return (class_2378<T>) class_7923.field_41180;
        }
        if (registryKey.equals(class_7924.field_41212)) {
            return (class_2378<T>) class_7923.field_41128;
        }
        if (registryKey.equals(class_7924.field_41234)) {
            return (class_2378<T>) class_7923.field_41195;
        }
        throw new IllegalStateException("Unsupported registry key in DeferredRegister shim: " + registryKey);
    }

    private record Entry<T, I extends T>(class_2960 id, Supplier<? extends I> supplier, DeferredHolder<T, I> holder) {
    }

    /**
     * Fixes the registry key to class_7924.field_41254 and returns DeferredBlock holders instead
     * of plain DeferredHolder.
     */
    public static final class Blocks extends DeferredRegister<class_2248> {
        private Blocks(String modid) {
            super(class_7924.field_41254, modid);
        }

        /**
         * Repeats the base register steps with raw types so it can return a DeferredBlock. The
         * entry still goes into the shared entries list and follows the same applied check.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <B extends class_2248> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            class_2960 id = class_2960.method_60655(super.modid, name);
            class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, id);
            DeferredBlock holder = new DeferredBlock(key, supplier);
            DeferredRegister.Entry entry = new DeferredRegister.Entry(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        /**
         * Builds the same key that register will build, because the block's properties receive it
         * through method_63500 when the supplier runs.
         */
        public DeferredBlock<class_2248> registerSimpleBlock(String name, Supplier<class_4970.class_2251> properties) {
            class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(super.modid, name));
            // properties.get() runs only when the entry is applied, not during
            // registerSimpleBlock.
            return register(name, () -> new class_2248(properties.get().method_63500(key)));
        }
    }

    /**
     * Fixes the registry key to class_7924.field_41197 and returns DeferredItem holders, using the
     * same steps as Blocks.
     */
    public static final class Items extends DeferredRegister<class_1792> {
        private Items(String modid) {
            super(class_7924.field_41197, modid);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <I extends class_1792> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            class_2960 id = class_2960.method_60655(super.modid, name);
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
            DeferredItem holder = new DeferredItem(key, supplier);
            DeferredRegister.Entry entry = new DeferredRegister.Entry(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        /**
         * Unlike registerSimpleBlock, the properties arrive as an object rather than a supplier,
         * and that same object receives method_63686(key) when the supplier runs.
         */
        public DeferredItem<class_1792> registerSimpleItem(String name, class_1792.class_1793 properties) {
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(super.modid, name));
            return register(name, () -> new class_1792(properties.method_63686(key)));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public DeferredItem<class_1747> registerSimpleBlockItem(String name, DeferredBlock<? extends class_2248> block) {
            // Rebuilt from the same modid and name that register uses, so it equals the holder's
            // key.
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(super.modid, name));
            // block.get() is called only inside the supplier, at apply time, not when
            // registerSimpleBlockItem is called.
            return register(name, () -> new class_1747(block.get(), new class_1792.class_1793().method_63686(key)));
        }
    }
}
