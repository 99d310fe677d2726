package options;

import app.Context26;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.text.layout.NarratableButton;
import bounds.Bounds2;

public class AbstractWidget2 {
    public String string;

    public AbstractWidget2() {
    }

    public AbstractWidget2(String string) {
        this.string = string;
    }

    public NarratableButton createDelayedTask(Context26 hexBook, int x, int y, int w) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void updateTrajectory(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
