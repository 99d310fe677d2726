package app.text.layout;

import app.curve.CurveRenderer4;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveRenderer4 adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TaskRenderer implements ThrowingAction {
    public CurveRenderer4 curveRenderer4;

    public TaskRenderer(CurveRenderer4 curveRenderer4) {
        this.curveRenderer4 = curveRenderer4;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
