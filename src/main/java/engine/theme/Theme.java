package engine.theme;

public class Theme {
    /** The palette things are drawn in: opaque white unless set. */
    public static theme.palette.Palette palette = theme.palette.Palette.DEFAULT;

    public Theme() {
    }
}
