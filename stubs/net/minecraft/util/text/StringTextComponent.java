// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

/**
 * A component holding literal text.
 */
public class StringTextComponent extends TextComponent {
    /** An empty component. */
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");

    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getUnformattedComponentText() {
        return text;
    }

    @Override
    TextComponent copyNode() {
        return new StringTextComponent(text);
    }
}
