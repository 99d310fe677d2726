package app11;

import app.curve10.CurveSampler3;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveSampler3 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class UpdateTask implements ThrowingAction {
    public CurveSampler3 curveSampler3;

    public UpdateTask() {
    }

    public UpdateTask(CurveSampler3 curveSampler3) {
        this.curveSampler3 = curveSampler3;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
