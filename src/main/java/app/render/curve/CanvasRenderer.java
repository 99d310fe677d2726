/*
 * Walks the shared TableLookup.values table in segments and emits spline segments or points
 * through SplineInterpolator, using its static tolerance, mode and style. It also acts as a
 * ThrowingAction that hands each integer read from Settings to the context's Component. When
 * tolerance is zero, the walk is skipped and SplineInterpolator.create receives this renderer and
 * the task.
 */
package app.render.curve;

import engine.base.common.Profiler;
import engine.base.common.flags.Mode;
import engine.base.common.flags.Phase;
import engine.base.common.util.MathUtil;

import sampling.Constants2;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve13.PageRenderer;

import app4.Partition.RenderTask;

public class CanvasRenderer implements ThrowingAction {
    private static String[] labels;
    public final PageRenderer host;

    public CanvasRenderer(PageRenderer pageRenderer) {
        host = pageRenderer;
    }

    @Override
    public void perform(Settings writeValue) throws Exception {
        int[] array = writeValue.readIntArray(Constants2.primitiveIntArrayType, 0);
        // Entries are handled in array order, with the Component looked up again for each one; an
        // empty array does nothing.
        for (int i = 0; i < array.length; i++) {
            writeValue.getContext()
                    .lookup(Component.class).handle(array[i]);
        }
    }

    public void solveBounds(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // The walk covers indices 0 to count - 1 and stops once the next start passes count - 1.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                target = first - SplineInterpolator.tolerance * 0.001;
                // The end index stays below count here, so the non-indexed branch always reaches
                // an emit step below.
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In indexed mode the whole part of the tolerance is the segment length
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                // In indexed mode a segment that runs past the table jumps start beyond it, so the
                // loop returns.
                next = SplineInterpolator.mode == Phase.INDEXED ? end + 1 : start;
            } else {
                // START keeps the segment's first value, END takes the target, any other style averages both
                if (SplineInterpolator.style != Mode.START) {
                    if (SplineInterpolator.style != Mode.END) {
                        // For example, a value of 2.0 and a target of 4.0 give 3.0.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                boolean strict = SplineInterpolator.mode == Phase.STRICT
                        && TableLookup.values[start] < first;
                // Otherwise a single point is emitted and the walk advances by one index.
                if (SplineInterpolator.mode == Phase.INDEXED || strict) {
                    SplineInterpolator.emitSegment(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
