package app.curve16;

public enum Theme {
    PALETTE;

    /** The colors the widgets are drawn in, as 0xAARRGGBB. */
    public static final class Palette {
        public static final int PRIMARY = 0xFFFFFFFF;
    }

    /** The colour a widget takes when none is given. */
    public final int DEFAULT_COLOR = Palette.PRIMARY;
}
