package app.render.curve;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public interface Tracker {
    void copyBlock(float[][] value1, int value2, int value3, float[] value4);

    void decode(RenderTask renderTask, CurveFitter2 curveFitter2);
}
