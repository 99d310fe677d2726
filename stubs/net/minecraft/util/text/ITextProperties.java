// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

import java.util.function.BiPredicate;

/**
 * A piece of text made of styled parts.
 */
public interface ITextProperties {
    /** Text with no parts. */
    ITextProperties field_240651_c_ = new StyledText();

    /** Plain text in one unstyled part. */
    static ITextProperties func_240652_a_(String text) {
        StyledText result = new StyledText();
        result.add(Style.field_240709_b_, text);
        return result;
    }

    /**
     * Hands each part with its style (merged over the parent style) to the visitor in order,
     * stopping when the visitor returns false. Returns false if it was stopped.
     */
    boolean forEachPart(Style parent, BiPredicate<Style, String> visitor);

    default String getString() {
        StringBuilder builder = new StringBuilder();
        forEachPart(Style.field_240709_b_, (style, text) -> {
            builder.append(text);
            return true;
        });
        return builder.toString();
    }
}
