/*
 * Inventory subclass tied to a Mob host that renders by walking TableLookup values in segments
 * from index 0 up to RenderTask.count(). Loading attaches the task to its host and then runs the
 * host's updater once. Each segment's end and midpoint depend on SplineInterpolator's phase and
 * mode, and the segment is then either sampled or recorded.
 */
package app.curve;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.Inventory;

import entity.Mob;

public class SearchTask2 extends Inventory{
    public final Mob host;
    private static String[] labels;

    public SearchTask2(Mob host, int phase) {
        super(phase);
        this.host = host;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.host.attach(this);

        Runnable runnable = Mob.createUpdater(this.host);
        runnable.run();
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // When scale is exactly zero, create is called in place of the walk and no segment is
        // handled on this call.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int lower = 0;
        int upper = RenderTask.count();
        // The index is x & ~x, which is always 0, so step is the first table value.
        double step = TableLookup.values[0x53c1 & ~0x53c1];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            double mid;
            int last;
            if (SplineInterpolator.phase != Phase.BY_INDEX) {
                // Target sits scale thousandths below step: step 2.0 and scale 5.0 give 1.995.
                target = step - SplineInterpolator.scale * 0.001;
                // advance while the following value stays below the first one
                last = lower;
                while (last < upper - 1 && TableLookup.values[last + 1] < step) {
                    last++;
                }
                mid = step;
            } else {
                // The segment spans int(scale) entries from lower, and at least one; lower 4 and
                // scale 3.0 give last 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + lower - 1;
                mid = TableLookup.values[lower];
                if (last < upper) {
                    target = TableLookup.values[last];
                }
            }

            boolean accepted = false;
            if (last < upper) {
                if (SplineInterpolator.mode != Mode.LOWER) {
                    // UPPER takes target and LOWER keeps mid; any other mode averages them, so
                    // target 4.0 and mid 2.0 give 3.0.
                    mid = SplineInterpolator.mode != Mode.UPPER ? 0.5 * (target + mid) : target;
                }
                accepted = SplineInterpolator.phase == Phase.BY_VALUE && TableLookup.values[lower] < step;
                if (SplineInterpolator.phase == Phase.BY_INDEX || accepted) {
                    SplineInterpolator.sample(task, mid, lower, last);
                } else {
                    SplineInterpolator.record(RenderTask.current(), mid, 0.0);
                }
            }

            // otherwise the start index moves on by one
            if (SplineInterpolator.phase == Phase.BY_INDEX || accepted) {
                // A handled segment resumes just past its end.
                lower = last + 1;
            } else {
                lower++;
            }
            // The walk stops once lower passes the last index, upper - 1.
            if (lower > upper - 1) {
                return;
            }
        }
    }
}
