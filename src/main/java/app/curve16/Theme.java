package app.curve16;

public enum Theme {
    PALETTE;
    public static Object Palette;
    public Object DEFAULT_COLOR;
}
