package content.pages.items;

public class PageItem extends base.Entity {
    /** The height at the given share of the item's size above its feet; see {@link #getYAtHeight}. */
    public double getRelativeY(double fraction) {
        return this.getYAtHeight(fraction);
    }
}
