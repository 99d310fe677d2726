// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.exceptions;

/**
 * Bad command input: a message, and the input with the cursor where it went wrong.
 */
public class CommandSyntaxException extends Exception {
    /** Whether these exceptions record a stack trace. */
    public static boolean ENABLE_COMMAND_STACK_TRACES = true;
    /** Makes the exceptions for common input errors. */
    public static BuiltInExceptionProvider BUILT_IN_EXCEPTIONS;

    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, ENABLE_COMMAND_STACK_TRACES, ENABLE_COMMAND_STACK_TRACES);
        this.input = input;
        this.cursor = cursor;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return input == null || cursor < 0 ? message : message + " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]";
    }
}
