package app.curve16;

public enum Theme {
    PALETTE;

    /** The colors the widgets are drawn in, as 0xAARRGGBB. */
    public static final class Palette {
        public static final int PRIMARY = 0xFFFFFFFF;
    }

    public Object DEFAULT_COLOR;
}
