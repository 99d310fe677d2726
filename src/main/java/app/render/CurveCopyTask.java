package app.render;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

/**
 * Passes every group of values of a range of curves through the grid's
 * target and writes the result back in place.
 */
public class CurveCopyTask implements Runnable {

    /** First curve index that is processed. */
    public final int startIndex;

    /** Curve index at which processing stops (exclusive). */
    public final int endIndex;

    /** Values indexed by curve, component and depth; updated in place. */
    public final double[][][] data;

    /** Passed on to the grid's target together with every group. */
    public final boolean reversed;

    /** Grid that supplies the group size, the depth and the target. */
    public final Grid buffer;

    public CurveCopyTask(Grid g, int start, int end,
                         double[][][] data, boolean reverse) {

        buffer = g;

        // We use the range to specify the start and end indices.

        startIndex = start;
        endIndex = end;

        reversed = reverse;
        this.data = data;
    }

    @Override
    public void run() {
        // One scratch group is reused for every curve and depth, so each data[curve] needs at
        // least size components, each holding at least depth values.
        double[] group = new double[Grid.size(buffer)];

        // An empty range, where startIndex is at least endIndex, leaves data untouched.
        for (int curve = startIndex; curve < endIndex; ++curve) {
            for (int depth = 0; depth < Grid.depth(buffer); ++depth) {
                for (int v = 0; v < Grid.size(buffer); ++v) {
                    group[v] = data[curve][v][depth];
                }

                // The target rewrites the gathered group in place before it is scattered back to
                // the same slots.
                Grid.target(buffer).copyTo(group, reversed);

                for (int v = 0; v < Grid.size(buffer); ++v) {
                    data[curve][v][depth] = group[v];
                }
            }
        }
    }

    public void solveSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole segment to create and processes no table entries here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            int left;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // In phased modes the lower bound is first minus one thousandth of scale.
                low = first - SplineInterpolator.scale * 0.001;
                left = index;
                // Skip ahead while the following entries stay below the first one.
                while (left < limit - 1 && TableLookup.values[left + 1] < first) {
                    left++;
                }
                value = first;
                end = left;
            } else {
                // The window ends floor(scale) - 1 entries after index, so scale 2.7 at index 3
                // gives 2 + 3 - 1 = 4.
                left = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                end = left;
                if (left < limit) {
                    low = TableLookup.values[left];
                }
            }

            boolean advance;
            // A window that ends past the last entry emits nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Any kind other than DIRECT or LOWER takes the midpoint of low and value,
                        // so low 2 and value 4 give 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            } else {
                advance = false;
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Resuming after end skips every entry the emitted window already covered.
                next = end + 1;
            } else {
                next = index + 1;
            }

            index = next;
            // The loop ends once the next index passes the last entry, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
