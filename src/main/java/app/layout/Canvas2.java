package app.layout;

/**
 * Typed values read and written by position, as in Settings.
 */
public class Canvas2 extends Settings {
}
