package app.curve4;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import app.Marker;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

/**
 * Steps through the lookup table and reports sample values for a render task.
 */
public class SampleInterpolator implements Marker {
    private static String[] labels;

    public SampleInterpolator() {
    }

    public void interpolateSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the task to SplineInterpolator.create and returns without stepping
        // through the table.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is read once and serves as the threshold for the whole pass.
        double first = TableLookup.values[0];

        Profiler.prepare();

        while (true) {
            double sample2 = 0.0;
            int next;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The offset is scale thousandths; for example, a scale of 500 gives first minus
                // 0.5.
                sample2 = first - SplineInterpolator.scale * 0.001;
                next = i;
                // advance while the following table entry is still below the first one
                while (next < limit - 1 && TableLookup.values[next + 1] < first) {
                    next++;
                }
                value = first;
                end = next;
            } else {
                // The window covers scale entries starting at i; for example, a scale of 4 with i
                // at 10 ends at 13.
                next = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
                value = TableLookup.values[i];
                end = next;
                // This guards the read past the buffer limit; sample2 then stays 0.0, but nothing
                // is reported because end is not below limit.
                if (next < limit) {
                    sample2 = TableLookup.values[next];
                }
            }

            boolean found = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This is the midpoint of the two values; for example, 2.0 and 4.0 give
                        // 3.0. SURFACE keeps value unchanged.
                        value = 0.5 * (sample2 + value);
                    } else {
                        value = sample2;
                    }
                }
                found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.report(task, value, i, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the start index moves past the range when a range was reported; otherwise i moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                i = end + 1;
            } else {
                i++;
            }
            // Stepping ends once the start index passes the last entry within the buffer limit.
            if (i > limit - 1) {
                return;
            }
        }
    }
}
