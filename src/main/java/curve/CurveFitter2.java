package curve;

import lib.common.runtime.types.Mode;
import lib.common.runtime.types.Phase;
import lib.common.runtime.math.MathUtil;
import lib.common.runtime.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.search.FitTask;

import app2.RenderCallback;
import app2.Model;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Dispatcher;

public class CurveFitter2
        implements RenderCallback {
    public final Model source;
    public final Model target;

    public CurveFitter2(final Model targetModel, final Model sourceModel) {
        this.target = targetModel;
        this.source = sourceModel;
    }

    @Override
    public void invoke(final Object... refs) {
        Dispatcher.dispatch(new FitTask(this, refs));
    }

    public void fitCurve(final RenderTask task, final Bounds2 bounds) {
        // A zero scale creates the interpolator for this task, and nothing is fitted on this
        // call.
        if(SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        // The first table value is read once and serves as the fixed reference for every window in
        // the loop.
        final double reference = TableLookup.values[0];
        Profiler.begin();
        for(;;) {
            double boundary = 0.0d;
            int end;
            double level;
            int last;
            if(SplineInterpolator.phase != Phase.COUNT) {
                // time window: scale is given in milliseconds
                boundary = reference - SplineInterpolator.scale * 0.001d;
                end = start;
                // The end index stops at count - 1, so in the time branch last is always below
                // count.
                while(end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                level = reference;
                last = end;
            } else {
                // sample window: scale is a number of samples
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                last = end;
                // A window that runs past the table keeps boundary at zero and is never fitted.
                if(end < count) {
                    boundary = TableLookup.values[end];
                }
            }

            final int next;
            if(last >= count) {
                next = SplineInterpolator.phase == Phase.COUNT ? last + 1 : start;
            } else {
                // START keeps the window's own level, END takes the boundary, and any other mode
                // takes the midpoint; boundary 2 and level 4 give 3.
                if(SplineInterpolator.mode != Mode.START) {
                    if(SplineInterpolator.mode != Mode.END) {
                        level = 0.5d * (boundary + level);
                    } else {
                        level = boundary;
                    }
                }
                final boolean advance = SplineInterpolator.phase == Phase.RANGE
                        && TableLookup.values[start] < reference;
                if(SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.fitRange(task, level, start, last);
                } else {
                    SplineInterpolator.fitPoint(RenderTask.getCurrent(), level, 0.0d);
                }
                next = SplineInterpolator.phase == Phase.COUNT || advance ? last + 1 : start + 1;
            }

            start = next;
            // The loop ends once the next window would start beyond the last sample.
            if(start > count - 1) {
                return;
            }
        }
    }

}
