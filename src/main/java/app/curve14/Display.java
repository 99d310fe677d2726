package app.curve14;

import app.curve6.TextComponent;

public class Display {
    public Object fonts;
    private int width;
    private TextComponent textComponent;

    public static int getWidth(Display display) {
        return display.width;
    }

    public void register(TextComponent textComponent) {
        this.textComponent = textComponent;
    }
}
