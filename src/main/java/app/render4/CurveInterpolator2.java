package app.render4;

import app.render.BoundedBuffer;

public class CurveInterpolator2 extends BoundedBuffer {
    public CurveInterpolator2() {
        super(null, 0, 0);
    }

    public CurveInterpolator2(Class<Node2> classValue, int i, int i2) {
        super((Class) classValue, i, i2);
    }
}
