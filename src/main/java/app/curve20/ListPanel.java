package app.curve20;

/** A scrolling list: how far it has scrolled, in pixels. */
public class ListPanel {
    public float scrollOffset;

    public static float getScrollOffset(ListPanel panel) {
        return panel.scrollOffset;
    }
}
