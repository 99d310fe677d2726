package selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Reads an entity selector: '@', one of the letters p, a, r, s, e, and an optional
 * bracketed option list such as [type=pig,limit=2]. The selector text is the value.
 */
public class SelectorArgument implements ArgumentType<String> {
    private static final String KINDS = "parse";

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        reader.expect('@');
        if (!reader.canRead() || KINDS.indexOf(reader.peek()) < 0) {
            throw new CommandSyntaxException("Unknown selector type", reader.getString(), reader.getCursor());
        }
        reader.expect(reader.peek());
        if (reader.canRead() && reader.peek() == '[') {
            reader.expect('[');
            while (reader.canRead() && reader.peek() != ']') {
                reader.expect(reader.peek());
            }
            reader.expect(']');
        }
        return reader.getString().substring(start, reader.getCursor());
    }
}
