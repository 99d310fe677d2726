package ui.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.BasicStroke2;
import app.curve15.RenderTask;
import attributes.Attributes;
import layout.Bounds2;
import registry.Registry;

public class BaseView {
    public app.animation.curve.ChartBuilder chartBuilder;

    public BaseView() {
    }

    /** A view set up from the settings the builder collected. */
    public BaseView(app.animation.curve.ChartBuilder chartBuilder) {
        this.chartBuilder = chartBuilder;
    }

    public void register(Registry registry) {}

    public void put(Attributes attributes, BasicStroke2 basicStroke2) {}

    public void render(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }
}
