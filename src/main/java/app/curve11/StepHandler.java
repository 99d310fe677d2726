package app.curve11;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search3.CurveInterpolator;

/** The step CurveInterpolator adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class StepHandler implements ThrowingAction {
    public final CurveInterpolator curveInterpolator;

    public StepHandler(CurveInterpolator curveInterpolator) {
        this.curveInterpolator = curveInterpolator;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
