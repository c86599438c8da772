// Stand-in for the host (Brigadier): plain working replacement, not the real class.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Brigadier's takes an exception type and message, not a string.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
