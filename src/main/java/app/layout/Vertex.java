package app.layout;

/**
 * Base type of a source's default state; the shared default is a plain Outline.
 */
public class Vertex {
    public static final Outline INSTANCE = new Outline();
}
