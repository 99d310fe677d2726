package app.text.layout;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.layout.SplineInterpolator;

/** The step SplineInterpolator adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Applier implements ThrowingAction {
    public SplineInterpolator splineInterpolator;

    public Applier() {
    }

    public Applier(SplineInterpolator splineInterpolator) {
        this.splineInterpolator = splineInterpolator;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
