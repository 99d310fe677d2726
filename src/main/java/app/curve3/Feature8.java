package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.sampling.CurveData;
import app2.ChunkFactory;

public abstract class Feature8<T> {
    public abstract ChunkFactory<CurveData> getFactory();

    public abstract void writeSegments(RenderTask task, CurveFitter2 samples);
}
