package app.curve23;

import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveSampler adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RepaintTask implements ThrowingAction {
    public CurveSampler curveSampler;

    public RepaintTask() {
    }

    public RepaintTask(CurveSampler curveSampler) {
        this.curveSampler = curveSampler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
