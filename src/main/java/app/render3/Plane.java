package app.render3;

import app.layout.Buffer;

public class Plane {
    public Plane() {
    }

    public Plane(int i, int i2, int i3, float f) {
    }

    public float getA() {
        return 0.0F;
    }

    public float getB() {
        return 0.0F;
    }

    public float getC() {
        return 0.0F;
    }

    public float getD() {
        return 0.0F;
    }

    public void normalize() {
    }

    public void transform(Buffer buffer) {
    }
}
