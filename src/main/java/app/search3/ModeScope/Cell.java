package app.search3.ModeScope;

public class Cell {
    private float width;
    private float height;
    private int x;
    private int y;

    public Cell(int width, int height, float x, float y) {
    }

    public boolean canMerge(Cell cell) { return false; }

    public Object merge(Cell cell) { return null; }

    public boolean isNeighbor(Cell cell) { return false; }

    public void link(Cell cell) {}

    public float getWidth() { return this.width; }

    public float getHeight() { return this.height; }

    public int getX() { return this.x; }

    public int getY() { return this.y; }
}
