package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Chunk3 {
    /** The cell's coordinates. */
    public int x;
    public int y;
    public int z;

    public Chunk3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public abstract void traceRay(RenderTask task, CurveFitter2 cr);
}
