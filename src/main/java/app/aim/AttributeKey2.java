package app.aim;

import geometry.points.Point;

/**
 * Three whole numbers read as a position (x, y, z), as first, second and third, or as a range's
 * start, end and step.
 */
public class AttributeKey2 extends Point {
    private final int first;
    private final int second;
    private final int third;

    public AttributeKey2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AttributeKey2(AttributeKey2 other) {
        this(other.first, other.second, other.third);
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public int getThird() {
        return this.third;
    }

    public int getX() {
        return this.first;
    }

    public int getY() {
        return this.second;
    }

    public int getZ() {
        return this.third;
    }

    public int getStart() {
        return this.first;
    }

    public int getEnd() {
        return this.second;
    }

    public int getStep() {
        return this.third;
    }
}
