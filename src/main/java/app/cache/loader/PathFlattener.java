package app.cache.loader;

import app.sampling.CurveSampler4;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveSampler4 adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PathFlattener implements ThrowingAction {
    public CurveSampler4 curveSampler4;

    public PathFlattener() {
    }

    public PathFlattener(CurveSampler4 curveSampler4) {
        this.curveSampler4 = curveSampler4;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
