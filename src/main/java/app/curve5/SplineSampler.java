package app.curve5;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve2.PathRenderer;

/** The step PathRenderer adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SplineSampler implements ThrowingAction {
    public PathRenderer pathRenderer;

    public SplineSampler() {
    }

    public SplineSampler(PathRenderer pathRenderer) {
        this.pathRenderer = pathRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
