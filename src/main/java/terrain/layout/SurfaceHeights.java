package terrain.layout;

import app.curve.HeightRange;

public class SurfaceHeights {
    public static int surfaceY(int i, int i2, HeightRange heightRange) {
        return 0;
    }
}
