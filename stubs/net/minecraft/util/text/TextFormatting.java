// Stand-in for the host game's text formatting codes (not available from a package registry).
package net.minecraft.util.text;

/**
 * Colour codes; toString gives the section-sign code that TextProcessing reads back.
 */
public enum TextFormatting {
    GOLD('6', 0xFFAA00),
    GRAY('7', 0xAAAAAA),
    YELLOW('e', 0xFFFF55);

    static final char PREFIX = '\u00a7';

    private final char code;
    private final Color color;

    TextFormatting(char code, int rgb) {
        this.code = code;
        this.color = new Color(rgb);
    }

    Color getColor() {
        return color;
    }

    static TextFormatting byCode(char code) {
        for (TextFormatting formatting : values()) {
            if (formatting.code == Character.toLowerCase(code)) {
                return formatting;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "" + PREFIX + code;
    }
}
