package app.render4;

import app.curve15.CurveRenderer;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveRenderer adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PathRenderer2 implements ThrowingAction {
    public CurveRenderer curveRenderer;

    public PathRenderer2() {
    }

    public PathRenderer2(CurveRenderer curveRenderer) {
        this.curveRenderer = curveRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
