package app3;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.util.concurrent.CompletableFuture;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.TimelinePlayer;

import app7.AsyncProvider;

public class PageLoader implements AsyncProvider {

    public final TimelinePlayer cache;

    private static String[] labels;

    public PageLoader(final TimelinePlayer cache) {
        this.cache = cache;
    }

    @Override
    public <T> CompletableFuture<T> provideAsync(final T object) {
        // The future is already complete, so callers get the object back without waiting.
        return CompletableFuture.completedFuture(object);
    }

    public void seekAndLoad(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create, and the windowed loop
        // below is skipped.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
        } else {
            int index = 0;
            final int limit = RenderTask.getBufferLimit();
            // The first table value is the reference time that every window is compared against.
            final double first = TableLookup.values[0];
            Profiler.mark();
            int next;
            do {
                double threshold = 0.0;
                int e;
                double t;
                final int idx;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // time-based window: extend while the following samples lie before the first value
                    threshold = first - 0.001 * SplineInterpolator.tolerance;
                    e = index;
                    // The bound limit - 1 keeps the lookup of e + 1 inside the buffer limit.
                    while (e < limit - 1 && TableLookup.values[e + 1] < first) {
                        ++e;
                    }
                    t = first;
                    idx = e;
                } else {
                    // fixed-size window derived from the tolerance
                    e = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                    t = TableLookup.values[index];
                    idx = e;
                    // If the window runs past the end, threshold stays 0.0.
                    if (e < limit) {
                        threshold = TableLookup.values[e];
                    }
                }
                boolean before = false;
                // A window ending at or beyond limit emits nothing.
                if (idx < limit) {
                    // sample value: window start, window end or their midpoint
                    if (SplineInterpolator.kind != Mode.START) {
                        if (SplineInterpolator.kind == Mode.END) {
                            t = threshold;
                        } else {
                            // With t = 1.0 and threshold = 2.0, the sample is 1.5.
                            t = 0.5 * (threshold + t);
                        }
                    }
                    before = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[index] < first;
                    if (SplineInterpolator.mode == Phase.NONE || before) {
                        SplineInterpolator.emit(task, t, index, idx);
                    } else {
                        SplineInterpolator.emitSingle(RenderTask.current(), t, 0.0);
                    }
                }
                // Only NONE mode or a window that started before the reference time moves index
                // past the window end.
                next = SplineInterpolator.mode == Phase.NONE || before ? idx + 1 : index + 1;
                index = next;
            } while (next <= limit - 1);
        }
    }
}
