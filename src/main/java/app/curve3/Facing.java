package app.curve3;

import app.render5.Surface;

/**
 * The faces a button is drawn with: UP released, DOWN pressed, FRONT unselected, BACK selected.
 * Filled in by whoever loads the widget textures; a widget draws the face matching its state.
 */
public final class Facing {
    public static Surface BACK;
    public static Surface DOWN;
    public static Surface FRONT;
    public static Surface UP;

    private Facing() {
    }
}
