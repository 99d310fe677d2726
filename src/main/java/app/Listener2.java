package app;

import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveSampler6 adds last in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Listener2 implements ThrowingAction {
    public CurveSampler6 curveSampler6;

    public Listener2() {
    }

    public Listener2(CurveSampler6 curveSampler6) {
        this.curveSampler6 = curveSampler6;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
