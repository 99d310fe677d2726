// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

/**
 * A text component whose style and siblings can be changed; each change returns this component.
 */
public interface IFormattableTextComponent extends ITextComponent {
    /** Sets the style. */
    IFormattableTextComponent func_230530_a_(Style style);

    /** Replaces the style with what the operator makes of it. */
    default IFormattableTextComponent func_240700_a_(UnaryOperator<Style> modifier) {
        return func_230530_a_(modifier.apply(getStyle()));
    }

    /** Applies the colour of the formatting code to the style. */
    default IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        return func_230530_a_(getStyle().withFormatting(formatting));
    }

    /** Appends the string as a plain sibling. */
    IFormattableTextComponent func_240702_b_(String text);
}
