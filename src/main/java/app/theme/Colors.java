package app.theme;

public class Colors {
    /** Colours of label text, as ARGB. */
    public static class Label {
        public static final int WHITE = 0xFFFFFFFF;
    }
}
