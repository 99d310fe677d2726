package app.curve13;

public class Box extends app6.Polyline {
    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    /** Whether the point lies strictly inside the box. */
    public boolean contains(float x, float y) {
        return x > this.x && y > this.y && x < this.x + this.width && y < this.y + this.height;
    }
}
