package app7;

import app.curve16.TransformPipeline;
import app.curve21.Bootstrap;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import lib.base.core.Profiler;
import lib.base.core.numeric.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import app.curve10.SplineInterpolator;
import sampling.Constants2;
import app.curve5.CurveFitter2;

public class CurveSampler3 extends TransformPipeline {

    private static String[] labels;

    public final Bootstrap bootstrap;

    public CurveSampler3(Bootstrap bootstrap) {
        super();
        this.bootstrap = bootstrap;
    }

    @Override
    public void build() {
        this.addStep(Constants2.stringType2, Bootstrap.Sink);
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale goes to the two-argument create and skips the loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is read once and is the reference for the whole pass. values must
        // have at least one entry.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double upper = 0.0;
            double level;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The upper bound sits just under the first value, e.g. scale 500 gives first -
                // 0.5.
                upper = first - SplineInterpolator.scale * 0.001;
                int end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
                last = end;
            } else {
                // A fixed-width run of floor(scale) entries, e.g. scale 4.0 and start 8 give last
                // = 11.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (last < limit) {
                    upper = TableLookup.values[last];
                }
            }
            boolean below = false;
            // A run ending past the buffer limit creates nothing in this pass.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        level = upper;
                    } else {
                        // The midpoint of the bounds, e.g. level 2.0 and upper 6.0 give 4.0.
                        level = 0.5 * (upper + level);
                    }
                }
                below = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
                // Only NONE runs and BOUNDED runs starting below first get the range form of
                // create.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(task, level, start, last);
                } else {
                    SplineInterpolator.create(RenderTask.getTarget(), level, 0.0);
                }
            }
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // The next run starts right after this one.
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
