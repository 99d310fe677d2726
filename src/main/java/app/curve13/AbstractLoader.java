package app.curve13;

import app.curve5.CurveFitter2;
import app.render.curve.ResourceStore;
import app4.Partition.RenderTask;
import render.partition.Context;

public class AbstractLoader {
    public void doLoad(ResourceStore resourceStore) throws java.io.IOException {
    }

    public void renderMesh(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutSegments(Context context, CurveFitter2 curveFitter2) {
    }
}
