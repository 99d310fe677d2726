// Stand-in for the host game's text walking (not available from a package registry).
package net.minecraft.util.text;

/**
 * Walks text one code point at a time, reading section-sign formatting codes on the way.
 */
public class TextProcessing {
    private TextProcessing() {
    }

    public interface ICharacterConsumer {
        /** Takes one code point; returning false stops the walk. */
        boolean onChar(int index, Style style, int codePoint);
    }

    /**
     * Hands each code point of the text to the consumer with the style in force: a known
     * formatting code changes the colour, other codes are skipped. Returns false if stopped.
     */
    public static boolean func_238346_c_(String text, Style style, ICharacterConsumer consumer) {
        return walk(text, 0, style, style, consumer);
    }

    /** The same walk over each styled part of the properties. */
    public static boolean func_238343_a_(ITextProperties text, Style style, ICharacterConsumer consumer) {
        int[] offset = {0};
        return text.forEachPart(style, (partStyle, part) -> {
            boolean done = walk(part, offset[0], partStyle, partStyle, consumer);
            offset[0] += part.length();
            return done;
        });
    }

    private static boolean walk(String text, int offset, Style start, Style reset, ICharacterConsumer consumer) {
        Style style = start;
        for (int i = 0; i < text.length(); ) {
            char c = text.charAt(i);
            if (c == TextFormatting.PREFIX) {
                if (i + 1 >= text.length()) {
                    break;
                }
                TextFormatting formatting = TextFormatting.byCode(text.charAt(i + 1));
                style = formatting != null ? reset.withFormatting(formatting) : style;
                i += 2;
                continue;
            }
            int codePoint = text.codePointAt(i);
            if (!consumer.onChar(offset + i, style, codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }
}
