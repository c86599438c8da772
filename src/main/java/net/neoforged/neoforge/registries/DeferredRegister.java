package net.neoforged.neoforge.registries;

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
import net.neoforged.bus.api.IEventBus;

/**
 * Collects suppliers under modid:name keys and writes them into vanilla registries when applied.
 * After the first applyNow, each new register call writes its entry immediately.
 */
public class DeferredRegister<T> {
    private final class_5321<? extends class_2378<T>> registryKey;
    private final String modid;
    private final List<Entry<T, ? extends T>> entries = new ArrayList<>();
    /**
     * Identity-based, so each Entry object is applied at most once even when two records compare
     * as equal.
     */
    private final Set<Entry<T, ? extends T>> appliedEntries = Collections.newSetFromMap(new IdentityHashMap<>());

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

    /**
     * The id is modid plus name, so register("gem", ...) with modid "ex" gives ex:gem. Registering
     * the same name twice adds two entries.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        class_2960 id = class_2960.method_60655(modid, name);
        class_5321<T> key = class_5321.method_29179(registryKey, id);
        DeferredHolder<T, I> holder = new DeferredHolder<>(key, supplier);
        Entry<T, I> entry = new Entry<>(id, supplier, holder);
        entries.add(entry);
        if (applied) {
            applyEntry(entry);
        }
        return holder;
    }

    /** Compatibility shim for NeoForge-style registration flow. */
    public void register(IEventBus ignored) {
        // The bus is never used. This just applies every entry at once.
        applyNow();
    }

    /**
     * Applies all currently-registered entries to vanilla registries.
     */
    public void applyNow() {
        // Looked up once per pass. An unsupported key throws here before any entry is applied.
        class_2378<T> registry = lookupRegistry();
        for (Entry<T, ? extends T> entry : entries) {
            applyEntry(entry, registry);
        }
        // Set after the loop, so an entry that fails partway leaves applied false, and a later
        // applyNow runs again and skips the entries already done.
        applied = true;
    }

    private void applyEntry(Entry<T, ? extends T> entry) {
        applyEntry(entry, lookupRegistry());
    }

    @SuppressWarnings("unchecked")
    private void applyEntry(Entry<T, ? extends T> entry, class_2378<T> registry) {
        // Returns early for an entry that was already applied, so calling applyNow again does not
        // register it twice.
        if (!appliedEntries.add(entry)) {
            return;
        }

        // The supplier is called a second time here. The value that gets registered is not the one
        // an earlier DeferredHolder.get may have cached, and setValue below replaces that cached
        // value.
        T value = entry.supplier.get();
        class_2378.method_39197(registry, entry.holder.getKey(), value);

        DeferredHolder<T, T> holder = (DeferredHolder<T, T>) entry.holder;
        holder.setValue(value);
    }

    /**
     * Only the seven listed registry keys are supported. Any other key throws
     * IllegalStateException.
     */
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

    public static final class Blocks extends DeferredRegister<class_2248> {
        private Blocks(String modid) {
            super(class_7924.field_41254, modid);
        }

        /**
         * Same flow as the base register, but it builds a DeferredBlock so callers get the
         * narrower type.
         */
        @Override
        public <B extends class_2248> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            class_2960 id = class_2960.method_60655(super.modid, name);
            class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, id);
            DeferredBlock<B> holder = new DeferredBlock<>(key, supplier);
            Entry<class_2248, B> entry = new Entry<>(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        /**
         * The block's properties are given its own registry key before the block is built. The
         * same key is worked out again inside register.
         */
        public DeferredBlock<class_2248> registerSimpleBlock(String name, Supplier<class_4970.class_2251> properties) {
            class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(super.modid, name));
            return register(name, () -> new class_2248(properties.get().method_63500(key)));
        }
    }

    public static final class Items extends DeferredRegister<class_1792> {
        private Items(String modid) {
            super(class_7924.field_41197, modid);
        }

        /**
         * Same flow as the base register, but it returns a DeferredItem.
         */
        @Override
        public <I extends class_1792> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            class_2960 id = class_2960.method_60655(super.modid, name);
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
            DeferredItem<I> holder = new DeferredItem<>(key, supplier);
            Entry<class_1792, I> entry = new Entry<>(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        /**
         * The same properties object is reused each time the supplier runs, and it is stamped with
         * this item's key.
         */
        public DeferredItem<class_1792> registerSimpleItem(String name, class_1792.class_1793 properties) {
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(super.modid, name));
            return register(name, () -> new class_1792(properties.method_63686(key)));
        }

        /**
         * Resolves the block when the supplier runs, not at call time, so the block has to be
         * obtainable by then.
         */
        public DeferredItem<class_1747> registerSimpleBlockItem(String name, DeferredBlock<? extends class_2248> block) {
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(super.modid, name));
            return register(name, () -> new class_1747(block.get(), new class_1792.class_1793().method_63686(key)));
        }
    }
}
