/*
 * Moves a mob owner toward a nearby path node and renders a sampled table as segments or points.
 * checkReady sets the target coordinates, while interpolate walks TableLookup.values from index 0
 * up to the render buffer limit, grouping samples by the shared SplineInterpolator mode, phase and
 * tolerance until its start index passes the last sample.
 */
package app2;

import app.curve5.CurveFitter2;
import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import app4.PathFollower;
import app4.Partition.RenderTask;
import app.text.layout.Vector3;
import spline.MobEntity;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;

public class SplineSegment extends PathFollower {

    private static String[] labels;

    public SplineSegment(MobEntity owner, double d) {
        super(owner, d);
    }

    @Override
    public boolean checkReady() {
        // Proceeds when the owner has a path object or reports one; otherwise nothing is set and
        // false is returned.
        if (this.owner.getPath() != null || this.owner.hasPath()) {
            Vector3 node = this.findClosestNode(this.owner.world, this.owner, 7, 4);
            // With no node found, the fallback step decides the result and the target fields keep
            // their previous values.
            if (node == null) {
                return this.tryFallbackStep();
            }
            this.targetX = node.getX();
            this.targetY = node.getY();
            this.targetZ = node.getZ();
            return true;
        }
        return false;
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips sampling and hands the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.FIXED) {
                // For example a tolerance of 2 gives endValue = first - 0.002.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the segment while the following samples stay below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed mode spans a whole number of samples given by the tolerance.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0, floor gives 3, so end is 2 and samples 0 to 2
                // form one segment; a tolerance below 1 still spans one sample.
                value = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            int next;
            // Only fixed mode can overrun, since the scan otherwise stops at count - 1; fixed mode
            // then moves past end, which ends the loop.
            if (end >= count) {
                next = SplineInterpolator.mode == Mode.FIXED ? end + 1 : start;
            } else {
                // START keeps the start value, END takes endValue, and any other phase uses their
                // midpoint.
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase == Phase.END) {
                        value = endValue;
                    } else {
                        value = 0.5 * (endValue + value);
                    }
                }
                boolean below = SplineInterpolator.mode == Mode.THRESHOLD
                        && TableLookup.values[start] < first;
                // A segment resumes after end; a single point advances the scan by one sample.
                if (SplineInterpolator.mode == Mode.FIXED || below) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}
