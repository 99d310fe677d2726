package app.curve22;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search2.CurveSampler;

/** The step CurveSampler adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SampleTask2 implements ThrowingAction {
    public final CurveSampler curveSampler;

    public SampleTask2(CurveSampler curveSampler) {
        this.curveSampler = curveSampler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
