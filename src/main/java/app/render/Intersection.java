package app.render;

public class Intersection {
    private final int x;
    private final int y;
    private final int z;
    private final int width;
    private final int height;

    public Intersection(int x, int y, int z, int width, int height) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public int width() {
        return this.width;
    }

    public int height() {
        return this.height;
    }
}
