package app;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve.CurveSampler;

/** The step CurveSampler adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SceneRenderer implements ThrowingAction {
    public CurveSampler curveSampler;

    public SceneRenderer() {
    }

    public SceneRenderer(CurveSampler curveSampler) {
        this.curveSampler = curveSampler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
