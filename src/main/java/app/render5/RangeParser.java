/*
 * Parses a range of type R, bounded by min and max, from a Brigadier StringReader.
 */
package app.render5;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.curve13.NumberRange;

@FunctionalInterface
public interface RangeParser<T extends Number, R extends NumberRange<T>> {
    R parse(StringReader reader, T min, T max) throws CommandSyntaxException;
}
