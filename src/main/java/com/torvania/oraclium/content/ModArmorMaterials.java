package com.torvania.oraclium.content;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Armour materials for the mod's four sets. Each set is repaired with the same items as the tools
 * of its material, and its equipment asset is oraclium:<material>.
 */
public final class ModArmorMaterials {
    private ModArmorMaterials() {
    }

    /**
     * Iron's defense with more durability, and the highest enchantability of the four.
     */
    public static ArmorMaterial azurite() {
        // The durability multiplies each piece's base. With the helmet's base of 11, azurite's 20
        // gives a 220-point helmet, and enderite's 40 gives 440.
        return create("azurite", 20, 2, 5, 6, 2, 18, SoundEvents.ARMOR_EQUIP_IRON, 0.0f, 0.0f, ModToolMaterials.AZURITE_TOOL_MATERIALS);
    }

    /**
     * Between iron and diamond.
     */
    public static ArmorMaterial auralite() {
        // Toughness is 1.0 per piece, where azurite has none.
        return create("auralite", 25, 2, 6, 7, 3, 14, SoundEvents.ARMOR_EQUIP_IRON, 1.0f, 0.0f, ModToolMaterials.AURALITE_TOOL_MATERIALS);
    }

    /**
     * Diamond defense with more durability and toughness.
     */
    public static ArmorMaterial ruby() {
        return create("ruby", 35, 3, 6, 8, 3, 12, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.5f, 0.0f, ModToolMaterials.RUBY_TOOL_MATERIALS);
    }

    /**
     * Beyond netherite: more durability, leggings and chestplate defense, toughness and knockback
     * resistance.
     */
    public static ArmorMaterial enderite() {
        // Knockback resistance is per piece, so a full set of four at 0.15 adds up to 0.6. The
        // other three sets give none.
        return create("enderite", 40, 3, 7, 9, 3, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.5f, 0.15f, ModToolMaterials.ENDERITE_TOOL_MATERIALS);
    }

    /**
     * The durability is a multiplier of each piece's base durability; the four defense figures go
     * from boots to helmet.
     */
    private static ArmorMaterial create(String name, int durability, int boots, int leggings, int chestplate, int helmet,
                                        int enchantability, Holder<SoundEvent> equipSound, float toughness,
                                        float knockbackResistance, TagKey<Item> repairItems) {
        // Map.of rejects a repeated key, so each armour type takes exactly one defense figure.
        return new ArmorMaterial(
                durability,
                Map.of(ArmorType.BOOTS, boots, ArmorType.LEGGINGS, leggings, ArmorType.CHESTPLATE, chestplate, ArmorType.HELMET, helmet),
                enchantability,
                equipSound,
                toughness,
                knockbackResistance,
                repairItems,
                ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("oraclium", name)));
    }
}
