package app.sampling;

import app.curve6.Bounds;
import app.curve7.Curve;
import app2.Frame2;
import app3.VoxelShape;

public class ViewBounds implements Curve {
    public ViewBounds() {
    }

    public ViewBounds(Frame2 frame2, double d) {
    }

    public void apply() {
    }

    public Curve copy() {
        return null;
    }

    public Bounds getBounds() {
        return null;
    }

    public long getCount() {
        return 0;
    }

    public double getDuration() {
        return 0.0D;
    }

    public double getEndTime() {
        return 0.0D;
    }

    public double getOffset() {
        return 0.0D;
    }

    public VoxelShape getRenderer() {
        return null;
    }

    public double getScale() {
        return 0.0D;
    }

    public double getStartTime() {
        return 0.0D;
    }

    public double getStep() {
        return 0.0D;
    }

    public double getTolerance() {
        return 0.0D;
    }

    public void reset() {
    }
}
