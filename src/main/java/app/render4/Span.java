/*
 * Span ties a model-data source to a start and end index, and locate draws it through the static
 * state of SplineInterpolator and the shared TableLookup values. When no time has elapsed, the
 * whole span is rendered at once. Otherwise each pass picks a run of table entries and a value,
 * either from the first table value or from an index window sized by elapsed. It then draws a
 * range or a single point, and stops once the index passes the table count.
 */
package app.render4;

import core.engine.shared.state.Mode;
import core.engine.shared.state.Phase;
import core.engine.shared.math.MathUtil;
import core.engine.shared.Profiler;

import app.curve5.CurveFitter2;

import app3.SegmentSolver2;

import app.curve10.SplineInterpolator;
import app.curve10.ModelData;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public final class Span {

    private final ModelData source;
    private final int start;
    private final int end;

    private Span(final ModelData curve, final int start, final int end) {
        this.source = curve;
        this.start = start;
        this.end = end;
    }

    public ModelData getSource() {
        return this.source;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public Span(final ModelData curve, final int start, final int end, SegmentSolver2 segment) {
        this(curve, start, end);
    }

    public static int endOf(Span span) {
        return span.end;
    }

    public void locate(final RenderTask task, final CurveFitter2 fitter) {
        // Nothing elapsed yet: the span is handed over as a whole.
        if (SplineInterpolator.elapsed == 0.0) {
            SplineInterpolator.render(this, task);
            return;
        }
        int index = 0;
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double target = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside the indexed phase, the target sits elapsed times 0.001 below the first
                // value, so first 2.0 with elapsed 500 gives 1.5.
                target = first - SplineInterpolator.elapsed * 0.001;
                last = index;
                // Skip the following entries that still lie below the first value.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The indexed window covers max(floor(elapsed), 1) entries starting at index, so
                // index 3 with elapsed 2.7 gives last 4.
                last = Math.max(MathUtil.floor(SplineInterpolator.elapsed), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < count) {
                    target = TableLookup.values[last];
                }
            }
            boolean ranged;
            // Past the table nothing is drawn, and in the indexed phase index then jumps beyond
            // the end, which ends the loop.
            if (last >= count) {
                ranged = false;
            } else {
                // Pick the start value, the target or the midpoint of both.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // ranged can only be true in the timed phase, for an entry lying below the first
                // value.
                ranged = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    SplineInterpolator.drawRange(task, value, index, last);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                // Range draws consume entries; otherwise index moves on by one entry.
                index = last + 1;
            } else {
                index++;
            }
            // With a count of 1 this returns after the first pass.
            if (index > count - 1) {
                return;
            }
        }
    }
}
