package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Chunk3 {
    /** The cell's coordinates. */
    public int x;
    public int y;
    public int z;
    /** The cell's facing, visibility, axis and reach, as Vec2.read loads them. */
    public float yaw;
    public float pitch;
    public boolean visible;
    public app2.Axis axis;
    public float radius;

    public Chunk3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public abstract void traceRay(RenderTask task, CurveFitter2 fitter);
}
