package app.curve16;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve13.Converter;
import app.curve15.RenderTask;
import app.curve21.Projector;

public final class Holder<S> implements Projector<S> {
    private final S value;

    private static String[] names;

    public Holder(S value) {
        this.value = value;
    }

    /**
     * Returns the result of applying convertFunction to the underlying value.
     */
    @Override
    public <T> T map(Converter<? super S, T> convertFunction) {
        return convertFunction.convert(value);
    }

    public void project(RenderTask task, CurveFitter2 fitter) {
        // A zero scale delegates setup instead of projecting.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            double target;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Only the NONE branch reads next when end reaches limit, so this default applies
                // to searching phases.
                next = first - SplineInterpolator.scale * 0.001;
                // advance while the following sample is still below the first one
                int lookup = start;
                while (lookup < limit - 1 && TableLookup.values[lookup + 1] < first) {
                    lookup++;
                }
                target = first;
                end = lookup;
            } else {
                // fixed-length segment of round(scale) samples
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                target = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean split = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.LEFT) {
                    if (SplineInterpolator.kind != Mode.RIGHT) {
                        // Any kind besides LEFT or RIGHT takes the midpoint, e.g. target 2.0 and
                        // next 4.0 give 3.0.
                        target = 0.5 * (next + target);
                    } else {
                        target = next;
                    }
                }
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.create(task, target, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), target, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            int nextStart = SplineInterpolator.mode == Phase.NONE || split ? end + 1 : start + 1;
            start = nextStart;
            // Once start passes the last usable index (limit - 1) the walk ends; otherwise the
            // loop depends on start advancing each round.
            if (nextStart > limit - 1) {
                return;
            }
        }
    }

}
