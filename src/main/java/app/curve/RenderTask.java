package app.curve;

import app.render7.OverlayRenderer;

public class RenderTask {
    public OverlayRenderer overlayRenderer;

    public RenderTask() {
    }

    public RenderTask(OverlayRenderer overlayRenderer) {
        this.overlayRenderer = overlayRenderer;
    }

}
