package app.curve;

/** Shows a curve in a window of its own; handle names that window. */
public class CurvePresenter {
    public long handle;
}
