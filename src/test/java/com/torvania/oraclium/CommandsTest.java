/*
 * Runs the credit and oraclium xray commands through the server's dispatcher and checks the chat
 * replies, their colors, the return codes and the payload sent to the player. credit is run under
 * swapped JVM default locales to check the English and French text; xray is toggled for two
 * players to show each one's flag and client overlay move on their own, and is checked at the
 * console and for a player without permission.
 */
package com.torvania.oraclium;

import static org.junit.jupiter.api.Assertions.*;

import com.torvania.oraclium.client.OreDebugClient;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * Sets the JVM default locale only for this run and restores it in finally, so other tests
     * keep theirs; the player's messages are cleared first, so the returned lines are exactly this
     * command's reply, and the command must return 1.
     */
    private static List<String> credit(StandInLauncher l, Locale locale) {
        Locale old = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            l.player.messages.clear();
            assertEquals(1, l.server.runCommand(l.player.createCommandSourceStack(), "credit"));
            return l.player.messages.stream().map(Component::getString).toList();
        } finally {
            Locale.setDefault(old);
        }
    }

    /**
     * Returns the newest chat message, which is the command's own reply.
     */
    private static Component xray(StandInLauncher l, ServerPlayer p) {
        assertEquals(1, l.server.runCommand(p.createCommandSourceStack(), "oraclium xray"));
        return p.messages.get(p.messages.size() - 1);
    }

    @Test
    void creditShowsTitleDevelopmentGraphicsAndThanksInEnglishAndFrench() {
        StandInLauncher l = StandInLauncher.start();
        assertEquals(List.of("=== Mod Credits ===", "Development: Quillfern",
                "Graphics: Tallowmoss and Brindlecrow (Vesper Lark)", "Thank you for playing Oraclium!"), credit(l, Locale.US));
        // The title line is gold.
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GOLD), l.player.messages.get(0).getStyle().getColor());
        assertEquals(List.of("=== Mod Credits ===", "Développement : Quillfern",
                "Graphismes : Tallowmoss et Brindlecrow (Vesper Lark)", "Merci de jouer à Oraclium !"), credit(l, Locale.FRENCH));
    }

    @Test
    void xrayTogglesTheClientOverlayPerPlayer() {
        StandInLauncher l = StandInLauncher.start();
        // Joined with true, this player may run xray, unlike the Guest joined with false below,
        // for whom the command is unknown.
        ServerPlayer steve = l.server.getPlayerList().join("XrayFriend", true);
        // The server keeps the flag per player name across starts in one JVM: begin from on.
        if (xray(l, steve).getString().endsWith("off")) {
            xray(l, steve);
        }
        Component on = xray(l, l.player);
        if (on.getString().endsWith("off")) {
            on = xray(l, l.player);
        }
        assertEquals("Ore overlay on", on.getString());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.DARK_AQUA), on.getStyle().getColor());
        assertTrue(OreDebugClient.isOreDebugEnabled());

        // Turning the other player's overlay off sends that player the toggle payload and leaves
        // this client's overlay on.
        assertEquals("Ore overlay off", xray(l, steve).getString());
        assertTrue(steve.recorded.contains("payload oraclium:toggle_ore_debug"));
        assertTrue(OreDebugClient.isOreDebugEnabled(), "another player's toggle reached this client");
        assertEquals("Ore overlay off", xray(l, l.player).getString());
        assertFalse(OreDebugClient.isOreDebugEnabled());
        assertEquals("Ore overlay on", xray(l, steve).getString());
        assertFalse(OreDebugClient.isOreDebugEnabled());
        // A last toggle leaves the other player's flag off.
        xray(l, steve);
    }

    @Test
    void xrayFailsAtTheConsoleAndIsHiddenFromNonOperators() {
        StandInLauncher l = StandInLauncher.start();
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        int result;
        try {
            result = l.server.runCommand(l.server.createCommandSourceStack(), "oraclium xray");
        } finally {
            System.setOut(out);
        }
        // The console gets 0 and a message on standard output, captured here the same way and
        // restored in finally.
        assertEquals(0, result);
        assertTrue(buf.toString().contains("[console] Only players can use this command"), buf.toString());

        ServerPlayer guest = l.server.getPlayerList().join("Guest", false);
        // A player joined without permission cannot see the command at all and gets no payload,
        // yet may still run credit.
        assertEquals(0, l.server.runCommand(guest.createCommandSourceStack(), "oraclium xray"));
        assertTrue(guest.messages.get(guest.messages.size() - 1).getString().startsWith("Unknown or incomplete command"));
        assertFalse(guest.recorded.contains("payload oraclium:toggle_ore_debug"));
        assertEquals(1, l.server.runCommand(guest.createCommandSourceStack(), "credit"));
    }
}
