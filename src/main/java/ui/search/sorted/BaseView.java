package ui.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import layout.Bounds2;
import registry.Registry;

public class BaseView {
    public void register(Registry registry) {}

    public void render(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }
}
