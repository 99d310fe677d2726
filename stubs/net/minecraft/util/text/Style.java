// Stand-in for the host game's text style (not available from a package registry).
package net.minecraft.util.text;

import net.minecraft.util.text.event.HoverEvent;

/**
 * Immutable style of a text part. An unset value (null) is taken from the parent style.
 */
public class Style {
    /** The name of the font used when a style sets none. */
    public static final Object field_240708_a_ = "default";
    /** The style that sets nothing. */
    public static final Style field_240709_b_ = new Style(null, null, null, null, null, null, null, null);

    private final Color color;
    private final Boolean bold;
    private final Boolean italic;
    private final Boolean underlined;
    private final Boolean strikethrough;
    private final Boolean obfuscated;
    private final HoverEvent hoverEvent;
    private final Object font;

    private Style(Color color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough,
            Boolean obfuscated, HoverEvent hoverEvent, Object font) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
        this.hoverEvent = hoverEvent;
        this.font = font;
    }

    /** The colour, or null when none is set. */
    public Color func_240711_a_() {
        return color;
    }

    public boolean getBold() {
        return bold == Boolean.TRUE;
    }

    public boolean getItalic() {
        return italic == Boolean.TRUE;
    }

    public boolean getUnderlined() {
        return underlined == Boolean.TRUE;
    }

    public boolean getStrikethrough() {
        return strikethrough == Boolean.TRUE;
    }

    public boolean getObfuscated() {
        return obfuscated == Boolean.TRUE;
    }

    /** The font, or the default font when none is set. */
    public Object func_240729_k_() {
        return font != null ? font : field_240708_a_;
    }

    /** A copy of this style with the given hover event. */
    public Style func_240716_a_(HoverEvent event) {
        return new Style(color, bold, italic, underlined, strikethrough, obfuscated, event, font);
    }

    /** A copy of this style with the colour of the formatting code. */
    Style withFormatting(TextFormatting formatting) {
        return new Style(formatting.getColor(), bold, italic, underlined, strikethrough, obfuscated, hoverEvent, font);
    }

    /** This style with every unset value taken from the parent. */
    Style mergeOver(Style parent) {
        if (this == field_240709_b_) {
            return parent;
        }
        if (parent == field_240709_b_) {
            return this;
        }
        return new Style(color != null ? color : parent.color,
                bold != null ? bold : parent.bold,
                italic != null ? italic : parent.italic,
                underlined != null ? underlined : parent.underlined,
                strikethrough != null ? strikethrough : parent.strikethrough,
                obfuscated != null ? obfuscated : parent.obfuscated,
                hoverEvent != null ? hoverEvent : parent.hoverEvent,
                font != null ? font : parent.font);
    }

    static Style of(Color color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        return new Style(color, bold, italic, underlined, strikethrough, obfuscated, null, null);
    }

    Color color() {
        return color;
    }

    Boolean bold() {
        return bold;
    }

    Boolean italic() {
        return italic;
    }

    Boolean underlined() {
        return underlined;
    }

    Boolean strikethrough() {
        return strikethrough;
    }

    Boolean obfuscated() {
        return obfuscated;
    }
}
