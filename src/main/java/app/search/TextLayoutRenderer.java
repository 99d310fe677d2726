package app.search;

public class TextLayoutRenderer {
    public static Object styleKey;
}
