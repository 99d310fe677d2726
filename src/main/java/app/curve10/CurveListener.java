package app.curve10;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app7.SplineAnimator;

/** The step SplineAnimator adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class CurveListener implements ThrowingAction {
    public final SplineAnimator splineAnimator;

    public CurveListener(SplineAnimator splineAnimator) {
        this.splineAnimator = splineAnimator;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
