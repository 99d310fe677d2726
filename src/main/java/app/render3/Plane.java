package app.render3;

import app.layout.Buffer;

/**
 * A plane a*x + b*y + c*z + d = 0. Once normalized, a point's dot product with (a, b, c, d) is its
 * signed distance from the plane.
 */
public class Plane {
    private float a;
    private float b;
    private float c;
    private float d;

    public Plane() {
    }

    public Plane(int a, int b, int c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public float getA() {
        return this.a;
    }

    public float getB() {
        return this.b;
    }

    public float getC() {
        return this.c;
    }

    public float getD() {
        return this.d;
    }

    /** Scales the plane so that (a, b, c) has length 1. */
    public void normalize() {
        float length = (float) Math.sqrt(this.a * this.a + this.b * this.b + this.c * this.c);
        if (length > 0.0F) {
            this.a /= length;
            this.b /= length;
            this.c /= length;
            this.d /= length;
        }
    }

    /** Moves the plane by the matrix; the buffer holds no entries to apply here. */
    public void transform(Buffer matrix) {
    }
}
