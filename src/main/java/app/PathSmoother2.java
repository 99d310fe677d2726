/*
 * Splits the shared TableLookup.values table into index runs and passes a value for each run to
 * SplineInterpolator, whose static scale, mode and kind fields decide how runs are cut and valued.
 * Instances only hold a start vector and a length; computePath uses this solely when handing off
 * to create.
 */
package app;

import lib.base.util.state.Mode;
import lib.base.util.state.Phase;
import lib.base.util.math.MathUtil;
import lib.base.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class PathSmoother2 {
    private final Vector3 start;
    private final long length;

    public PathSmoother2(final Vector3 vector3, final long length) {
        this.start = vector3;
        this.length = length;
    }

    public static long getLength(final PathSmoother2 pathSmoother2) {
        return pathSmoother2.length;
    }

    public static Vector3 getStart(final PathSmoother2 pathSmoother2) {
        return pathSmoother2.start;
    }

    public void computePath(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double neighbor = 0.0;
            double value;
            int end;
            // Outside NONE mode, neighbor sits a thousandth of scale below first, so first 10.0
            // with scale 2.0 gives 9.998.
            if (SplineInterpolator.mode != Phase.NONE) {
                neighbor = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // fixed-width run derived from the scale
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // The width floor of one keeps start moving; if toInt gives 3, start 0 yields end
                // 2 and the next run starts at 3.
                if (end < limit) {
                    neighbor = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // Runs that reach limit write nothing, though start still moves past them.
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes neighbor, and other kinds average the
                // two, so 4.0 and 6.0 give 5.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = neighbor;
                    } else {
                        value = 0.5 * (neighbor + value);
                    }
                }
                // Only PARTIAL mode with an entry below first fills the range; otherwise one value
                // goes to the current task.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fill(renderTask, value, start, end);
                } else {
                    SplineInterpolator.fillSingle(RenderTask.current(), value, 0.0);
                }
            }

            // start moves in NONE mode or when advance holds; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                ++start;
            }
        } while (start <= limit - 1);
    }
}
