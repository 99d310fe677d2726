// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a component's style and siblings for the concrete components.
 */
abstract class TextComponent implements IFormattableTextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public IFormattableTextComponent func_230530_a_(Style newStyle) {
        this.style = newStyle;
        return this;
    }

    @Override
    public List<ITextComponent> getSiblings() {
        return Collections.unmodifiableList(siblings);
    }

    @Override
    public IFormattableTextComponent func_240702_b_(String text) {
        return addSibling(new StringTextComponent(text));
    }

    TextComponent addSibling(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    /** A copy of this node alone, with no style or siblings. */
    abstract TextComponent copyNode();

    @Override
    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = copyNode();
        copy.style = style;
        for (ITextComponent sibling : siblings) {
            copy.siblings.add(sibling.func_230532_e_());
        }
        return copy;
    }

    @Override
    public String toString() {
        return getString();
    }
}
