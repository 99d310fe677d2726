package app.curve3;

import app.fitting.CurveFitter;
import app4.Partition.RenderTask;

public abstract class Property {
    public abstract Class<?>[] getParameterTypes();

    public abstract void interpolate(RenderTask task, CurveFitter fitter);
}
