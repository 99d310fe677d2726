package app.curve9;

import app.curve5.CurveFitter2;
import java.io.IOException;
import app.curve15.RenderTask;

public abstract class AbstractSampler {
    public abstract void close() throws IOException;

    public abstract void sample(RenderTask renderTask, CurveFitter2 curveFitter2);
}
