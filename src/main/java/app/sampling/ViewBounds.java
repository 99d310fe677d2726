package app.sampling;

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

    public VoxelShape getRenderer() {
        return null;
    }
}
