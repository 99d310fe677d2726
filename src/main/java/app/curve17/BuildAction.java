package app.curve17;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search2.SplineRenderer;

/** The step SplineRenderer adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class BuildAction implements ThrowingAction {
    public final SplineRenderer splineRenderer;

    public BuildAction(SplineRenderer splineRenderer) {
        this.splineRenderer = splineRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
