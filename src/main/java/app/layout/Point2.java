package app.layout;

public class Point2 {
    public float x;
    public float y;

    public Point2() {
        this(0.0F, 0.0F);
    }

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public Point2 toVector() {
        return new Point2(this.x, this.y);
    }

    public Point2 add(Point2 other) {
        this.x += other.x;
        this.y += other.y;
        return this;
    }

    public Point2 subtract(Point2 other) {
        this.x -= other.x;
        this.y -= other.y;
        return this;
    }

    public Point2 scale(float factor) {
        this.x *= factor;
        this.y *= factor;
        return this;
    }

    public float dot(Point2 other) {
        return this.x * other.x + this.y * other.y;
    }

    public float lengthSquared() {
        return this.x * this.x + this.y * this.y;
    }

    public float distance(Point2 other) {
        return (float) Math.hypot(this.x - other.x, this.y - other.y);
    }

    public float length() {
        return (float) Math.sqrt(this.x * this.x + this.y * this.y);
    }
}
