/*
 * Walks the shared sample table from index 0 up to the render buffer limit. It splits the table
 * into runs and passes each one to the spline interpolator, either as a range or as a single
 * point. Run length comes from the interpolator's static mode and scale, and the emitted value
 * comes from its kind.
 */
package app.search4;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.PathBuilder;

import app.curve22.Input;

import app.curve23.SegmentRenderer;

public class TextLineBreaker extends SegmentRenderer {

    private static String[] labels;

    public TextLineBreaker(Function<Input, Style> getColor) {
        super(getColor);
    }

    @Override
    public void drawSegment(PathBuilder matrix, Brush tar, int style, int id, float x0, float y0, float x1, float y1) {
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale no runs are built, and the interpolator handles the whole task
        // instead.
        if (SplineInterpolator._scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int size = RenderTask.getBufferLimit();
        // Every run is compared against this first sample, not against the sample at the run's own
        // start.
        final double first = TableLookup.values[0];
        Profiler.getProfiler();
        while (true) {
            double x = 0.0;
            double y;
            int i;
            int last;
            if (SplineInterpolator._mode != Phase.FIXED) {
                // extend the run while the following samples stay below the first one
                x = first - SplineInterpolator._scale * 0.001;
                i = start;
                while (i < size - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                y = first;
                last = i;
            } else {
                // fixed-length run of floor(scale) samples
                i = Math.max(MathUtil.floor(SplineInterpolator._scale), 1) + start - 1;
                y = TableLookup.values[start];
                last = i;
                if (i < size) {
                    x = TableLookup.values[i];
                }
            }
            int next;
            // Once past the limit, a fixed run sets next beyond size - 1, which ends the walk.
            if (last >= size) {
                next = SplineInterpolator._mode == Phase.FIXED ? last + 1 : start;
            } else {
                if (SplineInterpolator._kind != Mode.CURRENT) {
                    if (SplineInterpolator._kind == Mode.PREVIOUS) {
                        y = x;
                    } else {
                        y = 0.5 * (x + y);
                    }
                }
                // Timed mode emits a range only when the run starts below the first sample; values
                // 5,3,4,6 give a point at 0, a range 1..2 and a point at 3.
                if (SplineInterpolator._mode == Phase.FIXED
                        || SplineInterpolator._mode == Phase.TIMED && TableLookup.values[start] < first) {
                    SplineInterpolator.createRange(task, y, start, last);
                    next = last + 1;
                } else {
                    SplineInterpolator.createPoint(RenderTask.getTarget(), y, 0.0);
                    // A point advances by only one sample, so later starts inside a scanned run
                    // are visited again.
                    next = start + 1;
                }
            }
            start = next;
            if (start > size - 1) {
                return;
            }
        }
    }

}
