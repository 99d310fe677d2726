package app.render3;

import engine.client.core.types.Mode;
import engine.client.core.types.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.Vector3;

import app.render4.CurveSolver;

import app.curve15.RenderTask;

/**
 * Curve solver bound to an entity: points count as accepted when they lie
 * closer than 9 units to it, and the table values are drawn in segments.
 */
public class CurveRenderer extends CurveSolver {
    private static String[] labels;
    public final Entity axis;

    public CurveRenderer(final Entity poseView) {
        super();
        this.axis = poseView;
    }

    @Override
    public boolean accepts(final Vector3 point) {
        // The bound is strict, so a point exactly 9 units away is rejected.
        return this.axis.distanceTo(point.getCenter()) < 9.0;
    }

    @Override
    public double measure(final Vector3 point) {
        return this.axis.distanceTo(point.getCenter());
    }

    @Override
    public void subdivide(final RenderTask task, final CurveFitter2 fitter) {
        // Without a scale the whole task is handed over at once.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        final int count = RenderTask.getBufferLimit();
        // This needs at least one table value.
        final double first = TableLookup.values[0];
        Profiler.begin();

        int start = 0;
        while (true) {
            double low = 0.0;
            double level;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale thousandths below the first value. For example, first
                // 2.0 and scale 50 give 1.95.
                low = first - SplineInterpolator.scale * 0.001;
                // Extend the segment while the following values stay below the first one.
                end = start;
                // The scan stops at the last index count - 1, so end never passes the buffer.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // When the mode is NONE, each segment spans toIndex(scale) values. For 4 with
                // start 0, end is 3 and the next segment starts at 4.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < count) {
                    // If the segment runs past the buffer, low keeps its 0.0 default.
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // Pick the drawn level: segment start, segment end or their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // For a level of 2.0 and a low of 1.0, the drawn level is 1.5.
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }

                // Under THRESHOLD, only segments whose start value lies below the first value are
                // emitted. Other segments are reported, and start moves on by one entry.
                final boolean belowFirst = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || belowFirst) {
                    SplineInterpolator.emit(task, level, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0);
                    next = start + 1;
                }
            }

            // The loop ends only once next passes the last index.
            if (next > count - 1) {
                return;
            }
            start = next;
        }
    }

}
