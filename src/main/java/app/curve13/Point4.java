package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Point4 {
    private Object depth;
    private int[] samples;
    private Object width;
    private Object target;

    public Object getDepth() {
        return this.depth;
    }

    public int[] getSamples() {
        return this.samples;
    }

    public Object getWidth() {
        return this.width;
    }

    public Object getTarget() {
        return this.target;
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
