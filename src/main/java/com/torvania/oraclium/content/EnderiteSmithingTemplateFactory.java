/*
 * Builds one SmithingTemplateItem from four translatable texts, nine base-slot icons and one
 * addition-slot icon, with the item properties the caller passes in. create assembles both icon
 * lists through emptySlot, which turns a short name into the id of a vanilla sprite.
 */
package com.torvania.oraclium.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * Builds the Enderite upgrade smithing template, laid out like the netherite upgrade with its own
 * texts.
 */
public final class EnderiteSmithingTemplateFactory {
    /**
     * The class has only static members and is never instantiated.
     */
    private EnderiteSmithingTemplateFactory() {
    }

    /**
     * The slot icons are vanilla's empty-slot sprites, so the template shows the same hints as
     * the netherite upgrade.
     */
    public static Item create(Item.Properties properties) {
        // Only the first two texts are styled blue; the two slot descriptions keep the default
        // style. The nine base icons follow the list order given here, armour pieces alternating
        // with tools.
        return new SmithingTemplateItem(
                Component.translatable("item.oraclium.smithing_template.enderite_upgrade.applies_to").withStyle(ChatFormatting.BLUE),
                Component.translatable("item.oraclium.smithing_template.enderite_upgrade.ingredients").withStyle(ChatFormatting.BLUE),
                Component.translatable("item.oraclium.smithing_template.enderite_upgrade.base_slot_description"),
                Component.translatable("item.oraclium.smithing_template.enderite_upgrade.additions_slot_description"),
                List.of(
                        emptySlot("helmet"),
                        emptySlot("sword"),
                        emptySlot("chestplate"),
                        emptySlot("pickaxe"),
                        emptySlot("leggings"),
                        emptySlot("axe"),
                        emptySlot("boots"),
                        emptySlot("hoe"),
                        emptySlot("shovel")),
                List.of(emptySlot("ingot")),
                properties);
    }

    /**
     * Maps a name to a vanilla sprite id; for example, "helmet" gives
     * minecraft:container/slot/helmet.
     */
    private static Identifier emptySlot(String name) {
        return Identifier.withDefaultNamespace("container/slot/" + name);
    }
}
