package app.render6;

import app.layout.Point2;

public class SequenceFactory {
    public Point2 create(int i, int i2) {
        return null;
    }

    public float getInterpolatedU(float f) {
        return 0.0F;
    }

    public float getInterpolatedV(float f) {
        return 0.0F;
    }
}
