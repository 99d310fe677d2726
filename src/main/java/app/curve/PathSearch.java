package app.curve;

import app.Constants2;
import base.common.core.Profiler;
import base.common.core.math.MathUtil;
import base.common.core.modes.Mode;
import base.common.core.modes.Phase;
import app.curve5.CurveFitter2;
import app.curve6.Host;
import app.curve16.TransformPipeline;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;

public class PathSearch extends TransformPipeline {

    public final Host owner;

    public PathSearch(Host host) {
        owner = host;
    }

    @Override
    public void build() {
        map3(Constants2.Buffers, Constants2.longType);
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan
        // entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int k = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            double c;
            int i;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound sits tolerance thousandths below base; for example, base 10 with
                // tolerance 50 gives 9.95.
                bound = base - SplineInterpolator.tolerance * 0.001;
                i = k;
                // skip the following entries that stay below the base value
                while (i < limit - 1 && TableLookup.values[i + 1] < base) {
                    i++;
                }
                c = base;
                end = i;
            } else {
                // In NONE mode the window spans MathUtil.span(tolerance) entries from k, with end
                // inclusive, so end may reach or pass limit.
                i = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + k - 1;
                c = TableLookup.values[k];
                end = i;
                // When the window runs past the limit, bound stays 0.0; end >= limit then skips
                // reporting.
                if (i < limit) {
                    bound = TableLookup.values[i];
                }
            }
            boolean advance;
            if (end >= limit) {
                advance = false;
            } else {
                // FIRST keeps the start value, LAST takes the bound, anything else the midpoint
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LAST) {
                        c = bound;
                    } else {
                        // The midpoint of start and bound: c 2 and bound 4 give 3.
                        c = 0.5 * (bound + c);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[k] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, c, k, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getActive(), c, 0.0);
                }
            }
            int next;
            // Only NONE mode or an advancing PARTIAL step moves k past the window; otherwise k
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = k + 1;
            }
            k = next;
            // The scan ends once k passes the last index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
