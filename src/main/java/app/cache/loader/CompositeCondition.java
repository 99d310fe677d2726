package app.cache.loader;

import app.render2.ItemFilter;
import app.curve10.SplineInterpolator;
import app.curve14.Key;
import app.curve15.RenderTask;
import app.curve17.Registry;
import app.curve18.RangeSearcher;
import app.curve5.CurveFitter2;
import app6.Cursor;
import java.util.Set;

public class CompositeCondition extends AbstractSampler {
    public ItemFilter[] filters;

    public CompositeCondition() {
        super(new ItemFilter[0]);
    }

    public CompositeCondition(ItemFilter[] filters) {
        super(filters);
        this.filters = filters;
    }

    public Set<Key<?>> getDependencies() {
        return java.util.Collections.emptySet();
    }

    public RangeSearcher getState() {
        return null;
    }

    public Cursor transform(Cursor cursor, Registry registry) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void emit(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
