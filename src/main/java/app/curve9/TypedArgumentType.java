/*
 * Brigadier argument type whose parsed values are NumberRange instances, plus a factory for
 * SelectorArgument parsers.
 */
package app.curve9;

import com.mojang.brigadier.arguments.ArgumentType;

import app.curve13.NumberRange;

import app.curve22.SelectorArgument;

public interface TypedArgumentType<T extends NumberRange<?>> extends ArgumentType<T> {

    /**
     * Each call builds a new SelectorArgument; nothing is cached or shared.
     */
    static SelectorArgument createParser() {
        return new SelectorArgument();
    }
}
