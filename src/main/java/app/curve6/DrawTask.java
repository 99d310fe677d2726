package app.curve6;

import app.curve20.SplineRenderer;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SplineRenderer adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class DrawTask implements ThrowingAction {
    public SplineRenderer splineRenderer;

    public DrawTask() {
    }

    public DrawTask(SplineRenderer splineRenderer) {
        this.splineRenderer = splineRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
