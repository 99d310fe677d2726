package app.curve;

import app.render7.OverlayRenderer;
import app.layout.ThrowingConsumer;
import app.layout.Settings;

/** The step OverlayRenderer adds for its keys; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class RenderTask implements ThrowingConsumer<Settings> {
    public OverlayRenderer overlayRenderer;

    public RenderTask() {
    }

    public RenderTask(OverlayRenderer overlayRenderer) {
        this.overlayRenderer = overlayRenderer;
    }

    @Override
    public void accept(Settings settings) throws Exception {
    }
}
