package app.curve17;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve9.PageCache;
import app7.PathBuilder;

public class BaseRenderer<T> {
    private int scrollbarWidth;
    /** The list's top row. */
    protected int top;
    /** The list's game, its size, the rows it spans from top to bottom, and the height of one item. */
    protected app.animation.curve.GameContext client;
    protected int width;
    protected int height;
    protected int bottom;
    protected int itemHeight;
    /** The entries of the list, in the order they were added. */
    private final java.util.List<T> children = new java.util.ArrayList<>();

    public BaseRenderer() {
    }

    public BaseRenderer(app.animation.curve.GameContext context, int width, int height, int top, int bottom, int itemHeight) {
        this.client = context;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.itemHeight = itemHeight;
    }

    /** Adds entry at the end of the list and gives its index. */
    public int addEntry(T entry) {
        this.children.add(entry);
        return this.children.size() - 1;
    }

    public java.util.List<T> getChildren() {
        return this.children;
    }

    /** The entry whose row is under (x, y), or null outside the list's rows. */
    public T getEntryAt(int x, int y) {
        if (this.itemHeight <= 0 || y < this.top || y >= this.bottom) {
            return null;
        }
        int row = (y - this.top) / this.itemHeight;
        return row < this.children.size() ? this.children.get(row) : null;
    }

    public void drawBackground(PathBuilder pathBuilder) {
    }

    public void fitSegments(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawSelection(PathBuilder pathBuilder, int i, int i2, PageCache pageCache) {
    }

    public int getScrollbarWidth() {
        return this.scrollbarWidth;
    }

    public int getListTop() {
        return this.top;
    }

    /** Whether the list centres on the selected entry, and by how much; kept as given. */
    protected boolean centerOnSelect;
    protected int centerOffset;

    public void setCenterOnSelect(boolean centerOnSelect, int offset) {
        this.centerOnSelect = centerOnSelect;
        this.centerOffset = offset;
    }

    /** Fills the rectangle from (x1, y1) to (x2, y2) shading from the top colour to the bottom one; drawing is the host's. */
    public void fillGradient(PathBuilder pathBuilder, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    public void handleClick(int i, int i2) {
    }

    public void drawHeader(PathBuilder pathBuilder, int i, int i2) {
    }
}
