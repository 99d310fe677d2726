package app;

/** A font a widget draws its text in. */
public interface FontRenderer extends spline.FontRef {
}
