// Stand-in for the host (Brigadier): plain working replacement, not the real class.
package com.mojang.brigadier.context;

public final class CommandContext<S> {
    private final S source;
    private final String input;

    public CommandContext(S source, String input) {
        this.source = source;
        this.input = input;
    }

    public S getSource() {
        return source;
    }
}
