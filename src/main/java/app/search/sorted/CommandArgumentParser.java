package app.search.sorted;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Functional interface for parsing command arguments.
 * <p>
 * This interface defines a method to parse and process a sequence of characters
 * using Brigadier's {@link StringReader}. A {@link CommandSyntaxException} may
 * be thrown if the input does not match expected syntax rules.
 */
@FunctionalInterface
public interface CommandArgumentParser {
    /**
     * Reads from the reader's current position; a syntax error propagates as
     * CommandSyntaxException to the caller.
     */
    void parse(StringReader reader) throws CommandSyntaxException;
}
