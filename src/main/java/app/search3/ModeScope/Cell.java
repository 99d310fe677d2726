package app.search3.ModeScope;

/**
 * A free rectangle of a map split into regions: where it lies, how large it is, and the cells it
 * shares an edge with.
 */
public class Cell {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final java.util.List<Cell> links = new java.util.ArrayList<>();

    public Cell(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Two cells merge into one rectangle when they share a whole edge. */
    public boolean canMerge(Cell cell) {
        if (!this.isNeighbor(cell)) {
            return false;
        }
        return (this.x == cell.x && this.width == cell.width) || (this.y == cell.y && this.height == cell.height);
    }

    /** The rectangle covering this cell and the other. */
    public Cell merge(Cell cell) {
        float left = Math.min(this.x, cell.x);
        float top = Math.min(this.y, cell.y);
        float right = Math.max(this.x + this.width, cell.x + cell.width);
        float bottom = Math.max(this.y + this.height, cell.y + cell.height);
        return new Cell(left, top, right - left, bottom - top);
    }

    /** Whether the two cells touch along an edge (more than at a corner). */
    public boolean isNeighbor(Cell cell) {
        boolean besideX = this.x + this.width == cell.x || cell.x + cell.width == this.x;
        boolean besideY = this.y + this.height == cell.y || cell.y + cell.height == this.y;
        boolean overlapX = this.x < cell.x + cell.width && cell.x < this.x + this.width;
        boolean overlapY = this.y < cell.y + cell.height && cell.y < this.y + this.height;
        return (besideX && overlapY) || (besideY && overlapX);
    }

    public void link(Cell cell) {
        if (!this.links.contains(cell)) {
            this.links.add(cell);
        }
    }

    public float getWidth() { return this.width; }

    public float getHeight() { return this.height; }

    public float getX() { return this.x; }

    public float getY() { return this.y; }
}
