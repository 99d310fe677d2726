package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Point4 {
    private Object depth;
    private int[] samples;
    private Object width;
    private search4.Bitmap target;
    /** The side the samples face, worked out from them. */
    private Object direction;

    public Point4() {
    }

    public Point4(int[] samples, Object width, Object direction, search4.Bitmap target, Object depth) {
        this.samples = samples;
        this.width = width;
        this.direction = direction;
        this.target = target;
        this.depth = depth;
    }

    public Object getDepth() {
        return this.depth;
    }

    public int[] getSamples() {
        return this.samples;
    }

    public Object getWidth() {
        return this.width;
    }

    public search4.Bitmap getTarget() {
        return this.target;
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
