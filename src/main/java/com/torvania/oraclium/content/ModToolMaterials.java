/*
 * Defines four tool tiers, each pairing a harvest-limit block tag with durability, mining speed,
 * attack bonus, enchantability and an item tag of repair ingredients. The repair tags are only
 * keys; their contents come from data files.
 */
package com.torvania.oraclium.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public final class ModToolMaterials {
    private ModToolMaterials() {
    }

    /**
     * Each key names an oraclium item tag used as the repair ingredients of the matching material
     * below.
     */
    public static final TagKey<Item> AZURITE_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", "azurite_tool_materials"));
    public static final TagKey<Item> AURALITE_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", "auralite_tool_materials"));
    public static final TagKey<Item> RUBY_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", "ruby_tool_materials"));
    public static final TagKey<Item> ENDERITE_TOOL_MATERIALS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oraclium", "enderite_tool_materials"));

    /**
     * Harvests only what iron can; the numbers in order are durability, mining speed, attack
     * damage bonus and enchantability.
     */
    public static final ToolMaterial AZURITE = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            800,
            7.0f,
            2.5f,
            18,
            AZURITE_TOOL_MATERIALS
    );

    /**
     * Shares Azurite's iron harvest limit but has more durability (1100 vs 800), speed and damage,
     * and lower enchantability (14 vs 18).
     */
    public static final ToolMaterial AURALITE = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            1100,
            8.0f,
            3.0f,
            14,
            AURALITE_TOOL_MATERIALS
    );

    // Ruby should be above diamond but below netherite.
    public static final ToolMaterial RUBY = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1740,
            8.5f,
            3.5f,
            12,
            RUBY_TOOL_MATERIALS
    );

    // Enderite should be above netherite.
    public static final ToolMaterial ENDERITE = new ToolMaterial(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2400,
            10.0f,
            4.5f,
            14,
            ENDERITE_TOOL_MATERIALS
    );
}
