package app.render7;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search5.stages.CurveBuilder;

/** The step CurveBuilder adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class CurveSampler3 implements ThrowingAction {
    public CurveBuilder curveBuilder;

    public CurveSampler3() {
    }

    public CurveSampler3(CurveBuilder curveBuilder) {
        this.curveBuilder = curveBuilder;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
