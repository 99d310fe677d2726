package dsp;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.Registry;
import app.curve5.CurveFitter2;
import app.curve7.ComponentRegistry;
import app.render2.ItemFilter;
import app.render4.Operation;

public abstract class Condition implements Operation {
    private ItemFilter[] itemFilters;

    public Condition() {
    }

    public Condition(ItemFilter[] itemFilters) {
        this.itemFilters = itemFilters;
    }

    public void describe(ComponentRegistry componentRegistry) {}

    public boolean matches(Registry registry) { return false; }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
