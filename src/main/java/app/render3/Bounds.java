package app.render3;

/**
 * The colours a widget is drawn in (at rest, under the pointer, a third one, and its text) and
 * how its text lines up at the start and at the end.
 */
public class Bounds implements Align2 {
    public static final Bounds EMPTY = new Bounds(0, 0);

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final app.search.Alignment leading;
    private final app.search.Alignment trailing;

    public Bounds(int left, int top, int right, int bottom, app.search.Alignment leading, app.search.Alignment trailing) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.leading = leading;
        this.trailing = trailing;
    }

    /** A colour at rest and one under the pointer; the text takes the colour at rest, centred. */
    public Bounds(int color, int hoverColor) {
        this(color, hoverColor, color, color, app.search.Alignment.CENTER, app.search.Alignment.CENTER);
    }

    public int getBottom() {
        return this.bottom;
    }

    public app.search.Alignment getLeading() {
        return this.leading;
    }

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getTop() {
        return this.top;
    }

    public app.search.Alignment getTrailing() {
        return this.trailing;
    }
}
