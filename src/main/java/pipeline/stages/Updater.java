package pipeline.stages;

import app.render5.SurfaceRenderer;

public class Updater {
    public Updater() {
    }

    public Updater(SurfaceRenderer surfaceRenderer) {
    }
}
