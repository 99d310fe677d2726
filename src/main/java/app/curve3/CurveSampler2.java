package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class CurveSampler2 {
    public abstract boolean checkReady();

    public abstract boolean isReady();

    public abstract void interpolate2(RenderTask bandInfo, CurveFitter2 kernel);
}
