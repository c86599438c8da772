/*
 * Queues named registry entries and writes them into vanilla built-in registries. Each register
 * call builds an Identifier in the mod's namespace, a ResourceKey and a holder, and appends an
 * Entry to the list. applyNow, which register(IEventBus) also reaches, registers every queued
 * entry and sets applied. From then on, each new register call is applied at once. An identity set
 * of applied entries makes a repeated applyNow skip entries already registered. The Blocks and
 * Items subclasses return typed holders and add helpers for simple blocks, items and block items.
 */
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    /**
     * Any key is accepted at creation. Only when entries are applied does lookupRegistry throw for
     * a key outside the seven it maps.
     */
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final List<Entry<T, ? extends T>> entries = new ArrayList<>();
    /**
     * Tracks entries by reference identity, so membership never depends on Entry's record equals.
     */
    private final Set<Entry<T, ? extends T>> appliedEntries = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * False until the first applyNow. Once true, register applies each new entry immediately
     * instead of queuing it.
     */
    private boolean applied;

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    public static Blocks createBlocks(String modid) {
        return new Blocks(modid);
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    /**
     * With modid "examplemod" and name "ruby", the id is examplemod:ruby, and the key is that id
     * within registryKey's registry. The holder is returned before anything is registered, so its
     * get can still build a value from the supplier even if applyNow never runs.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(modid, name);
        ResourceKey<T> key = ResourceKey.create(registryKey, id);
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
        applyNow();
    }

    /**
     * Applies all currently-registered entries to vanilla registries.
     */
    public void applyNow() {
        // The registry is looked up once, before the loop, so an unsupported key throws before any
        // entry is registered.
        Registry<T> registry = lookupRegistry();
        for (Entry<T, ? extends T> entry : entries) {
            applyEntry(entry, registry);
        }
        // Set only after every entry has been registered. If a Registry.register call throws,
        // applied stays false. A later applyNow then skips the entries already in appliedEntries
        // and retries the rest.
        applied = true;
    }

    /**
     * Looks up the registry on each call. register uses this path for a single entry added after
     * applied is set.
     */
    private void applyEntry(Entry<T, ? extends T> entry) {
        applyEntry(entry, lookupRegistry());
    }

    @SuppressWarnings("unchecked")
    private void applyEntry(Entry<T, ? extends T> entry, Registry<T> registry) {
        // Stops an entry from being registered twice when applyNow runs more than once.
        if (appliedEntries.contains(entry)) {
            return;
        }

        // The value comes from the holder, so one that an earlier DeferredHolder.get built and
        // cached is the one that gets registered, and the supplier is never called twice.
        T value = entry.holder.get();
        Registry.register(registry, entry.holder.getKey(), value);
        appliedEntries.add(entry);

        // After registration, the holder stores the registered value, so later get calls return it
        // without calling the supplier. The unchecked cast is needed because the entry's holder
        // has a wildcard element type.
        DeferredHolder<T, T> holder = (DeferredHolder<T, T>) entry.holder;
        holder.setValue(value);
    }

    /**
     * Matches the key by equality against seven built-in registry keys in turn. Any other key
     * throws IllegalStateException.
     */
    private Registry<T> lookupRegistry() {
        if (registryKey.equals(Registries.BLOCK)) {
            return (Registry<T>) BuiltInRegistries.BLOCK;
        }
        if (registryKey.equals(Registries.ITEM)) {
            return (Registry<T>) BuiltInRegistries.ITEM;
        }
        if (registryKey.equals(Registries.ENTITY_TYPE)) {
            return (Registry<T>) BuiltInRegistries.ENTITY_TYPE;
        }
        if (registryKey.equals(Registries.CREATIVE_MODE_TAB)) {
            return (Registry<T>) BuiltInRegistries.CREATIVE_MODE_TAB;
        }
        if (registryKey.equals(Registries.PARTICLE_TYPE)) {
            return (Registry<T>) BuiltInRegistries.PARTICLE_TYPE;
        }
        if (registryKey.equals(Registries.POINT_OF_INTEREST_TYPE)) {
            return (Registry<T>) BuiltInRegistries.POINT_OF_INTEREST_TYPE;
        }
        if (registryKey.equals(Registries.VILLAGER_PROFESSION)) {
            return (Registry<T>) BuiltInRegistries.VILLAGER_PROFESSION;
        }
        throw new IllegalStateException("Unsupported registry key in DeferredRegister shim: " + registryKey);
    }

    /**
     * Ties a queued registration to its holder. applyEntry reads only the holder, which carries
     * both the key and the supplier.
     */
    private record Entry<T, I extends T>(Identifier id, Supplier<? extends I> supplier, DeferredHolder<T, I> holder) {
    }

    public static final class Blocks extends DeferredRegister<Block> {
        private Blocks(String modid) {
            super(Registries.BLOCK, modid);
        }

        /**
         * Repeats the base register steps so that the holder is a DeferredBlock and the return
         * type is narrowed. It shares the base class's entries list and applied flag.
         */
        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            Identifier id = Identifier.fromNamespaceAndPath(super.modid, name);
            ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id);
            DeferredBlock<B> holder = new DeferredBlock<>(key, supplier);
            Entry<Block, B> entry = new Entry<>(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        public DeferredBlock<Block> registerSimpleBlock(String name, BlockBehaviour.Properties properties) {
            // The key must be built here so the new Block receives it through properties.setId. It
            // equals the key that register builds for the same name, and the Block is only
            // constructed when the supplier runs.
            ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(super.modid, name));
            return register(name, () -> new Block(properties.setId(key)));
        }
    }

    public static final class Items extends DeferredRegister<Item> {
        private Items(String modid) {
            super(Registries.ITEM, modid);
        }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            Identifier id = Identifier.fromNamespaceAndPath(super.modid, name);
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
            DeferredItem<I> holder = new DeferredItem<>(key, supplier);
            Entry<Item, I> entry = new Entry<>(id, supplier, holder);
            super.entries.add(entry);
            if (super.applied) {
                super.applyEntry(entry);
            }
            return holder;
        }

        public DeferredItem<Item> registerSimpleItem(String name, Item.Properties properties) {
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(super.modid, name));
            return register(name, () -> new Item(properties.setId(key)));
        }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredBlock<? extends Block> block) {
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(super.modid, name));
            // block.get() runs only when this item's supplier runs. Because the block holder
            // caches its value and applyEntry registers that cached value, the BlockItem and the
            // block registry share one Block instance, whichever entry is applied first.
            return register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(key)));
        }
    }
}
