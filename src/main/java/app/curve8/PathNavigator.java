package app.curve8;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import app.render5.Vec3;

public abstract class PathNavigator {
    public boolean checkReady() {
        return false;
    }

    public void computeRange(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public abstract Vec3 createPath();

    public void interpolate2(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public boolean isReady() {
        return false;
    }

    public void reset5() {
    }
}
