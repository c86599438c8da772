// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<Holder<Enchantment>, Integer> enchantments;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
        this.enchantments = Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
    }

    private static int levelIn(Map<Holder<Enchantment>, Integer> map, Holder<Enchantment> enchantment) {
        for (Map.Entry<Holder<Enchantment>, Integer> entry : map.entrySet()) {
            if (entry.getKey().is(enchantment)) {
                return entry.getValue();
            }
        }
        return 0;
    }

    public int getLevel(Holder<Enchantment> enchantment) {
        return levelIn(enchantments, enchantment);
    }

    public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
        return enchantments.entrySet();
    }

    public Set<Holder<Enchantment>> keySet() {
        return enchantments.keySet();
    }

    public boolean isEmpty() {
        return enchantments.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemEnchantments other && enchantments.equals(other.enchantments);
    }

    @Override
    public int hashCode() {
        return enchantments.hashCode();
    }

    @Override
    public String toString() {
        return "ItemEnchantments" + enchantments;
    }

    public static class Mutable {
        private final Map<Holder<Enchantment>, Integer> enchantments;

        public Mutable(ItemEnchantments from) {
            enchantments = new LinkedHashMap<>(from.enchantments);
        }

        /**
         * Levels above 255 are kept as given here, unlike Minecraft, which caps them at 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) {
            removeIf(e -> e.is(enchantment));
            if (level > 0) {
                enchantments.put(enchantment, level);
            }
        }

        public void removeIf(Predicate<Holder<Enchantment>> predicate) {
            enchantments.keySet().removeIf(predicate);
        }

        public int getLevel(Holder<Enchantment> enchantment) {
            return levelIn(enchantments, enchantment);
        }

        public ItemEnchantments toImmutable() {
            return new ItemEnchantments(enchantments);
        }
    }
}
