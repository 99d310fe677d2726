package gui;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/** Measures text as the given font draws it, one line to every line break. */
public class FontRenderer {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
    private final Font font;

    public FontRenderer() {
        this(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
    }

    public FontRenderer(Font font) {
        this.font = font;
    }

    /** The width of the widest line. */
    public int getStringWidth(String text) {
        double width = 0.0;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, this.font.getStringBounds(line, CONTEXT).getWidth());
        }
        return (int) Math.ceil(width);
    }

    /** The height of one line. */
    public int getLineHeight() {
        return this.getStringHeight("Ag");
    }

    /** The height of all the lines together. */
    public int getStringHeight(String text) {
        int lines = text.split("\n", -1).length;
        return (int) Math.ceil(lines * this.font.getLineMetrics(text, CONTEXT).getHeight());
    }
}
