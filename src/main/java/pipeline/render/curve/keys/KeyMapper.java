package pipeline.render.curve.keys;

import app.curve2.SplineRenderer;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

/** The step SplineRenderer adds for its keys; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class KeyMapper implements ThrowingConsumer<Settings> {
    public SplineRenderer splineRenderer;

    public KeyMapper() {
    }

    public KeyMapper(SplineRenderer splineRenderer) {
        this.splineRenderer = splineRenderer;
    }

    @Override
    public void accept(Settings settings) throws Exception {
    }
}
