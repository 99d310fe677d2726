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

    /** Moves the plane by the matrix: (a, b, c, d) becomes the matrix times (a, b, c, d). */
    public void transform(Buffer matrix) {
        float[][] m = matrix.m;
        float na = m[0][0] * this.a + m[0][1] * this.b + m[0][2] * this.c + m[0][3] * this.d;
        float nb = m[1][0] * this.a + m[1][1] * this.b + m[1][2] * this.c + m[1][3] * this.d;
        float nc = m[2][0] * this.a + m[2][1] * this.b + m[2][2] * this.c + m[2][3] * this.d;
        float nd = m[3][0] * this.a + m[3][1] * this.b + m[3][2] * this.c + m[3][3] * this.d;
        this.a = na;
        this.b = nb;
        this.c = nc;
        this.d = nd;
    }
}
