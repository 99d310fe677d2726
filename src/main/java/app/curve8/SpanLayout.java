package app.curve8;

import app.common.core.Profiler;
import app.common.core.modes.Mode;
import app.common.core.modes.Phase;
import app.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Track;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.NameLookup;

/**
 * Name lookup that also emits interpolated spans over the shared value table.
 */
public final class SpanLayout implements NameLookup {

    private static String[] names;

    public SpanLayout() {
    }

    @Override
    public Track lookup(final String name) {
        return new Track(name);
    }

    public void computeSpans(final RenderTask task, final CurveFitter2 fitter) {
        // without a tolerance the interpolator is only set up
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double end = 0.0;
            double value;
            int index;
            int last;
            // Outside STEPPED, end sits just below the first sample: a tolerance of 5 gives end =
            // first - 0.005.
            if (SplineInterpolator.phase != Phase.STEPPED) {
                end = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the next sample is still below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // In STEPPED, each window covers toSteps(tolerance) samples from start, and last
                // is inclusive.
                index = Math.max(MathUtil.toSteps(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                // When the window runs past limit, end stays 0.0, but last >= limit then means
                // nothing is emitted.
                if (index < limit) {
                    end = TableLookup.values[index];
                }
            }

            boolean span;
            // A window ending past the buffer limit is dropped rather than emitted.
            if (last >= limit) {
                span = false;
            } else {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                // In PARTIAL, a span is emitted only when the start sample lies below the first
                // sample.
                span = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || span) {
                    SplineInterpolator.emitSpan(task, value, start, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            final int next;
            // After a span, scanning resumes just past its last index; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.phase == Phase.STEPPED || span) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }

}
