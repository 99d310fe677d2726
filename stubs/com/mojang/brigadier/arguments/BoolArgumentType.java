// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A "true" or "false" argument.
 */
public class BoolArgumentType implements ArgumentType<Boolean> {
    private BoolArgumentType() {
    }

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String rest = reader.getRemaining();
        int end = rest.indexOf(' ');
        String word = end < 0 ? rest : rest.substring(0, end);
        if (word.equals("true") || word.equals("false")) {
            for (int i = 0; i < word.length(); i++) {
                reader.expect(word.charAt(i));
            }
            return Boolean.valueOf(word);
        }
        throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + word + "'", reader.getString(), start);
    }
}
