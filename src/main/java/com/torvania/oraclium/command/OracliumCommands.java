/*
 * Registers two commands. credit has no permission check, so any source can run it, and it prints
 * the mod credits in French or English. oraclium xray is limited to sources with gamemaster
 * permission; it flips a per-player ore debug flag held on the server and sends the new value to
 * that player through OracliumNetworking.
 */
package com.torvania.oraclium.command;

import com.torvania.oraclium.network.OracliumNetworking;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public final class OracliumCommands {

    /**
     * Server-side ore debug flag for each player UUID; a missing entry counts as off.
     */
    private static final ConcurrentHashMap<UUID, Boolean> ORE_DEBUG_STATE = new ConcurrentHashMap<>();

    private OracliumCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Returning 1 reports one success.
        dispatcher.register(Commands.literal("credit").executes(ctx -> {
            sendCredits(ctx.getSource());
            return 1;
        }));

        dispatcher.register(Commands.literal("oraclium")
                .requires(s -> s.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.literal("xray").executes(ctx -> {
                    CommandSourceStack src = ctx.getSource();
                    ServerPlayer player = src.getPlayer();
                    // getPlayer gives null when the source is not a player, such as the server
                    // console, so the command fails with 0.
                    if (player == null) {
                        src.sendFailure(Component.translatable("commands.oraclium.xray.players_only"));
                        return 0;
                    }
                    UUID id = player.getUUID();
                    // Toggles from the stored value: on a first run getOrDefault yields false, so
                    // next is true and the client is told to enable; a second run turns it back
                    // off.
                    boolean next = !ORE_DEBUG_STATE.getOrDefault(id, false);
                    ORE_DEBUG_STATE.put(id, next);
                    OracliumNetworking.sendToggleOreDebug(player, next);
                    // The false argument keeps the confirmation from being broadcast to other
                    // operators.
                    src.sendSuccess(
                            () -> Component.translatable(next ? "commands.oraclium.xray.on" : "commands.oraclium.xray.off")
                                    .withStyle(ChatFormatting.DARK_AQUA),
                            false
                    );
                    return 1;
                }))
        );
    }

    /**
     * The language comes from the JVM default locale of the machine running the command, not from
     * the player's client setting; a default such as fr_CA has language fr and selects the French
     * lines.
     */
    private static void sendCredits(CommandSourceStack src) {
        Locale loc = Locale.getDefault();
        boolean fr = loc.getLanguage().toLowerCase(Locale.ROOT).startsWith("fr");

        src.sendSuccess(
                () -> Component.literal("=== Mod Credits ===").withStyle(ChatFormatting.GOLD),
                false
        );

        // Both language versions are built, and the flag above picks which one is sent.
        Component dev = Component.literal("Development: ").withStyle(ChatFormatting.GRAY)
                .append(Component.literal("Quillfern").withStyle(ChatFormatting.GREEN));
        Component devFr = Component.literal("Développement : ").withStyle(ChatFormatting.GRAY)
                .append(Component.literal("Quillfern").withStyle(ChatFormatting.GREEN));
        Component gfx = Component.literal("Graphics: ").withStyle(ChatFormatting.GRAY)
                .append(Component.literal("Tallowmoss").withStyle(ChatFormatting.AQUA))
                .append(Component.literal(" and ").withStyle(ChatFormatting.WHITE))
                .append(Component.literal("Brindlecrow ").withStyle(ChatFormatting.LIGHT_PURPLE))
                .append(Component.literal("(Vesper Lark)").withStyle(ChatFormatting.DARK_PURPLE));
        Component gfxFr = Component.literal("Graphismes : ").withStyle(ChatFormatting.GRAY)
                .append(Component.literal("Tallowmoss").withStyle(ChatFormatting.AQUA))
                .append(Component.literal(" et ").withStyle(ChatFormatting.WHITE))
                .append(Component.literal("Brindlecrow ").withStyle(ChatFormatting.LIGHT_PURPLE))
                .append(Component.literal("(Vesper Lark)").withStyle(ChatFormatting.DARK_PURPLE));

        src.sendSuccess(() -> fr ? devFr : dev, false);
        src.sendSuccess(() -> fr ? gfxFr : gfx, false);

        // Unlike the literal lines above, this one uses translation keys, so its text is resolved
        // from the client's language files.
        Component thanks = Component.translatable(fr
                ? "commands.oraclium.credits.thanks_fr"
                : "commands.oraclium.credits.thanks");
        src.sendSuccess(() -> thanks, false);
    }
}
