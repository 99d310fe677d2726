package app.curve12;

import app.curve16.CurveFlattener;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveFlattener adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class FlattenAction implements ThrowingAction {
    public CurveFlattener curveFlattener;

    public FlattenAction() {
    }

    public FlattenAction(CurveFlattener curveFlattener) {
        this.curveFlattener = curveFlattener;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
