package app.tasks;

import app.curve4.ThrowingAction;
import app.curve5.CurveSampler;
import app.layout.Settings;

/** The step CurveSampler adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SamplerTask implements ThrowingAction {
    public CurveSampler curveSampler;

    public SamplerTask() {
    }

    public SamplerTask(CurveSampler curveSampler) {
        this.curveSampler = curveSampler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
