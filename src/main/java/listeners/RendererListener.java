package listeners;

import app.render5.SurfaceRenderer;

public class RendererListener {
    public RendererListener() {
    }

    public RendererListener(SurfaceRenderer surfaceRenderer) {
    }
}
