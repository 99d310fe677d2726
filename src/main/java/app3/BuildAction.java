package app3;

import app.curve19.CurveRenderer;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveRenderer adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class BuildAction implements ThrowingAction {
    public CurveRenderer curveRenderer;

    public BuildAction() {
    }

    public BuildAction(CurveRenderer curveRenderer) {
        this.curveRenderer = curveRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
