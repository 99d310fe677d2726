package app;

/** A font a widget draws its text in. */
public interface FontRenderer extends spline.FontRef {
    /** Takes up settings just stored for this font; a font that keeps nothing worked out from them has nothing to redo. */
    default void refresh() {
    }
}
