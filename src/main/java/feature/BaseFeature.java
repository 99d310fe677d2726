package feature;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.search.PredicateType;
import java.util.Random;
import app.search.sorted.BlockState;

public class BaseFeature {
    public boolean test(BlockState state, Random random) {
        return false;
    }

    public PredicateType getType() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void evaluate(RenderTask spline, CurveFitter consumer) {
        SplineInterpolator.create(this, spline);
    }
}
