package app.curve14;

import app.curve6.TextComponent;
import app.render7.TextRenderer;

public class Display {
    public final Fonts fonts = new Fonts();
    private int width;
    private TextComponent textComponent;

    public static int getWidth(Display display) {
        return display.width;
    }

    public void register(TextComponent textComponent) {
        this.textComponent = textComponent;
    }

    /** The fonts a display draws its text with. */
    public static class Fonts {
        public TextRenderer renderer;
    }
}
