package app.curve;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.PathNavigator2;

import app.sampling.Entity;

public class GroundPathNavigator extends PathNavigator2 {
    private final Entity entity;

    public GroundPathNavigator(final Entity entity, final double env, final boolean ramp) {
        super(entity, env, ramp);
        this.entity = entity;
    }

    @Override
    public boolean checkReady() { return entity.isActive() && super.checkReady(); }

    @Override public void interpolate2(final RenderTask task, final CurveFitter2 curveFitter) {
        if (SplineInterpolator.scale == 0.0) { // No scale set: the interpolator only takes the task over.
            SplineInterpolator.initialize(this, task);
            return;
        }

        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        int start = 0;

        Profiler.mark();
        // Walk the table segment by segment; each segment hands one value to the interpolator.
        while (true) {
            double lower = 0.0;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED) {
                // Extend the segment while the following samples stay below the first level.
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // End stops at limit - 1, so a threshold segment never runs past the table.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Segments of a fixed width of floor(scale) samples.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            final boolean advance;
            // Only fixed-width segments can run past the table. With limit 10 and width 4,
            // segments 0-3 and 4-7 are applied, then end is 11 and nothing is applied. Start
            // becomes 12, so samples 8 and 9 are never applied and the loop exits.
            if (end >= limit) {
                advance = SplineInterpolator.phase == Phase.FIXED;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    // END takes the lower bound and other non-START modes take the midpoint, e.g.
                    // lower 2 and value 4 give 3.
                    value = (SplineInterpolator.mode == Mode.END) ? lower : 0.5 * (lower + value);
                }

                final boolean below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyUniform(RenderTask.current(), value, 0.0);
                }
                advance = SplineInterpolator.phase == Phase.FIXED || below;
            }

            // Start moves past the range after a fixed segment or a below-threshold range;
            // otherwise start moves on by one entry.
            if (advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
