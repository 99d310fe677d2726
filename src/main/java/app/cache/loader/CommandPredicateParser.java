/*
 * Defines a single-method contract that turns a Brigadier command context into a predicate over
 * Cursor values.
 */
package app.cache.loader;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

import app.curve16.CommandSource;

import app6.Cursor;

public interface CommandPredicateParser
{
    /**
     * Implementations may report failure by throwing CommandSyntaxException instead of returning a
     * predicate.
     */
    Predicate<Cursor> parsePredicate( CommandContext<CommandSource> context ) throws CommandSyntaxException;
}
