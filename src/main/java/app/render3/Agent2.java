package app.render3;

import app.curve15.Path6;
import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.Region;

public abstract class Agent2 {
    public void processSamples(Path6 path, Bounds2 bounds) {
    }

    public void processSamples(RenderTask path5, Region caverns) {
    }
}
