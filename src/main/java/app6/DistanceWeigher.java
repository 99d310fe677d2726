/*
 * Weights points by inverse distance from a fixed center, and walks the shared TableLookup.values
 * table, drawing each step through SplineInterpolator. The fit method reads SplineInterpolator's
 * static position, phase and mode on every pass, and moves start forward until it passes the last
 * index.
 */
package app6;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

public class DistanceWeigher {

    private final Vector3 center;
    private final double weight;

    public DistanceWeigher(Vector3 center, double weight) {
        this.center = center;
        this.weight = weight;
    }

    public double weightFor(Vector3 v) {
        // Squared distance defers the square root to the return: with dSq 4 and weight 2 the
        // result is 2 / 2 = 1.0.
        double dSq = center.distanceSquared(v);
        // inverse distance, infinite on the center itself
        return (dSq != 0) ? weight / Math.sqrt(dSq) : Double.POSITIVE_INFINITY;
    }

    public void fit(RenderTask task, CurveFitter2 fitter) {
        // A zero position draws statically and skips the table walk entirely.
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.drawStatic(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // Non-indexed phases compare entries against this first table value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                target = first - SplineInterpolator.position * 0.001;
                end = start;
                // The span grows while the following entry is below first, stopping at the last
                // index.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In the indexed phase the span length is floor(position), at least 1: position
                // 2.7 with start 3 gives end 3 + 2 - 1 = 4.
                end = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                // nothing to draw for this step
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                // START keeps value, TARGET takes target, any other mode takes their midpoint, so
                // value 2 and target 4 give 3.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                boolean ranged = SplineInterpolator.phase == Phase.RANGED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
                // indexed or ranged drawing moves past the drawn span; otherwise start moves on by
                // one entry
                next = (SplineInterpolator.phase == Phase.INDEXED || ranged) ? end + 1 : start + 1;
            }
            start = next;
            // The loop ends once start has passed the last index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
