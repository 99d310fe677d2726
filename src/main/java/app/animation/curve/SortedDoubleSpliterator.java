package app.animation.curve;

import app.curve10.SplineInterpolator;
import app.curve17.Registry;
import app.curve5.CurveFitter2;
import app.render2.ItemFilter;
import app.render4.Accumulator;
import app.text.layout.CompositeFunction;
import app4.Partition.RenderTask;
import app5.SortedLocator;
import app7.Mode4;
import app6.Cursor;
import java.util.function.Consumer;

/** An entry that yields nothing: it has a weight and conditions like any other, but no children. */
public class SortedDoubleSpliterator extends CompositeFunction {
    public SortedDoubleSpliterator(int minArity, int maxArity, ItemFilter[] filters, Accumulator[] accumulators, Object source) {
        super(minArity, maxArity, filters, accumulators);
    }

    @Override
    public void visitChildren(Consumer<Cursor> consumer, Registry registry) {
    }

    @Override
    public SortedLocator createCursor() {
        // Every node returns the same shared locator.
        return Mode4.LOCATOR;
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole entry to the task at once.
        SplineInterpolator.prepare(this, task);
    }
}
