package render3;

import app.search.Alignment;

/**
 * The colors a panel is drawn in: left when idle, top when hovered, bottom for its label, which is
 * laid out leading and trailing as given (centred unless said otherwise).
 */
public class Bounds {
    public int left;
    public int top;
    public int bottom;
    public Alignment leading;
    public Alignment trailing;

    /** Idle and hovered colors, with a white label centred both ways. */
    public Bounds(int left, int top) {
        this(left, top, 0xFFFFFFFF, Alignment.CENTER, Alignment.CENTER);
    }

    public Bounds(int left, int top, int bottom, Alignment leading, Alignment trailing) {
        this.left = left;
        this.top = top;
        this.bottom = bottom;
        this.leading = leading;
        this.trailing = trailing;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getBottom() {
        return this.bottom;
    }

    public Alignment getLeading() {
        return this.leading;
    }

    public Alignment getTrailing() {
        return this.trailing;
    }
}
