/*
 * Builds the welcome book item. createStack takes the default instance of oraclium.WELCOME_BOOK
 * and attaches the written content from createContent.
 */
package com.torvania.oraclium.content;

import com.torvania.oraclium.oraclium;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;

public final class WelcomeBook {
    private WelcomeBook() {
    }

    /**
     * Builds a fresh stack and content on each call, so callers do not share one stack.
     */
    public static ItemStack createStack() {
        final ItemStack stack = oraclium.WELCOME_BOOK.get().getDefaultInstance();
        stack.set(DataComponents.WRITTEN_BOOK_CONTENT, createContent());
        return stack;
    }

    /**
     * The title is passThrough, so its raw and filtered text are the same, and generation 0 marks
     * an original. The eight pages are translatable keys page1 to page8, so their text comes from
     * the reader's language file, and the final true marks the content as already resolved.
     */
    public static WrittenBookContent createContent() {
        return new WrittenBookContent(
                Filterable.passThrough("Oraclium"),
                "Lantern Forge",
                0,
                List.of(
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page1")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page2")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page3")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page4")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page5")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page6")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page7")),
                        Filterable.passThrough(Component.translatable("book.oraclium.welcome.page8"))
                ),
                true
        );
    }
}
