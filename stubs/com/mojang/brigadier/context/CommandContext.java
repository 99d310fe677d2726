// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.context;

import java.util.Map;

/**
 * A parsed command: its source, its input and its arguments by name.
 */
public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    public CommandContext(S source, String input, Map<String, Object> arguments) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }

    /** The argument of that name, which must be of the given class. */
    public <V> V getArgument(String name, Class<V> type) {
        Object value = arguments.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is " + value.getClass().getSimpleName() + ", not " + type);
        }
        return type.cast(value);
    }

    /** The same command run for another source. */
    public CommandContext<S> withSource(S newSource) {
        return new CommandContext<>(newSource, input, arguments);
    }
}
