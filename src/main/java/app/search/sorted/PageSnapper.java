package app.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve22.Mob;
import app.curve5.CurveFitter2;

public class PageSnapper {
    private Mob mob;

    public PageSnapper() {
    }

    public PageSnapper(Mob mob) {
        this.mob = mob;
    }

    public void step() {}

    public void drawCurve(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void sortRange(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
