package app.render7;

import app.curve4.ThrowingAction;
import app.curve8.CurveSampler2;
import app.layout.Settings;

/** The step CurveSampler2 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SamplerTask implements ThrowingAction {
    public CurveSampler2 curveSampler2;

    public SamplerTask() {
    }

    public SamplerTask(CurveSampler2 curveSampler2) {
        this.curveSampler2 = curveSampler2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
