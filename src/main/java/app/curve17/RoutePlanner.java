package app.curve17;

import app.search.CurveSampler3;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveSampler3 adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RoutePlanner implements ThrowingAction {
    private CurveSampler3 curveSampler3;

    public RoutePlanner(CurveSampler3 curveSampler3) {
        this.curveSampler3 = curveSampler3;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
