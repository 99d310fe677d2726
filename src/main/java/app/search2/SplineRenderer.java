package app.search2;

import base.chart.core.types.Mode;
import base.chart.core.types.Phase;
import base.chart.core.math.MathUtil;
import base.chart.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.curve17.BuildAction;

public class SplineRenderer extends TransformPipeline {
    
    public final HandlerRegistry context;
    
    public SplineRenderer(final HandlerRegistry context) {
        this.context = context;
    }
    
    
    @Override
    public void build() {
        mapValues(new BuildAction(this));
    }
    
    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance leaves the whole task to the interpolator.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.clip[0];
        Profiler.tick();
        // Walks the table in groups and passes one value per group on.
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // In value mode the boundary sits a thousandth of the tolerance below the table's
                // first entry; for example, tolerance 2 and a first entry of 10 give 9.998.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the group while the following entries stay below the first entry, never
                // past the last index.
                while (end < limit - 1 && TableLookup.clip[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // The tolerance is the number of entries in a group.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.clip[start];
                // A group running past the buffer limit leaves next at 0.0 and is never added.
                if (end < limit) {
                    next = TableLookup.clip[end];
                }
            }
            int nextStart;
            if (end >= limit) {
                nextStart = SplineInterpolator.phase == Phase.BY_COUNT ? end + 1 : start;
            }
            else {
                // START keeps the group's own value, END takes next, and any other mode the
                // midpoint; for example, 2 and 6 give 4.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                // Value mode adds a range only when the group's first entry lies below the table's
                // first entry; otherwise one point is added and start moves on by one entry.
                final boolean inRange = SplineInterpolator.phase == Phase.BY_VALUE && TableLookup.clip[start] < first;
                if (SplineInterpolator.phase == Phase.BY_COUNT || inRange) {
                    SplineInterpolator.addRange(task, value, start, end);
                    nextStart = end + 1;
                }
                else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0);
                    nextStart = start + 1;
                }
            }
            start = nextStart;
            // Stops once start passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
