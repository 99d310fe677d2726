package app.curve22;

import app.curve11.CodecWrapper;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class AbstractFenceBlock {
    public abstract CodecWrapper getWallShape(boolean flag);

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public void computeOcclusion(RenderTask task, CurveFitter2 fitter) {
    }
}
