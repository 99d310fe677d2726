package app.layout;

/**
 * Typed values read and written by position, as in Settings.
 */
public class Canvas2 extends Settings {
    public Canvas2() {
    }

    /** A new packet of the given id for the given player's connection; the input is read from nothing. */
    public Canvas2(int id, Object input, app.curve13.Buffer connection) {
        super(id, input, new Storage());
    }
}
