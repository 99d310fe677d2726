package app.curve16;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Canvas7;

import app.curve12.FlattenAction;

import app.curve15.RenderTask;

/**
 * Splits the task's buffered table values into windows and emits one range or point per window
 * through SplineInterpolator.
 */
public class CurveFlattener extends TransformPipeline {

    public CurveFlattener(Canvas7 context) {
        this.context = context;
    }

    public final Canvas7 context;

    @Override
    public void build() {
        mapValues(new FlattenAction(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips windowing.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int windowStart = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.mark();

        do {
            double next = 0.0;
            int windowEnd;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The next value sits tolerance thousandths below the reference value.
                next = first - SplineInterpolator.tolerance * 0.001;
                // extend the window over the following entries below the first value
                windowEnd = windowStart;
                // Checking against limit - 1 keeps windowEnd + 1 inside the buffer limit.
                while (windowEnd < limit - 1 && TableLookup.values[windowEnd + 1] < first) {
                    windowEnd++;
                }
                value = first;
            } else {
                // The tolerance is truncated to an entry count, so tolerance 4 at start 0 covers
                // entries 0 to 3.
                windowEnd = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + windowStart - 1;
                value = TableLookup.values[windowStart];
                // A window running past the limit leaves next at 0.0 and emits nothing.
                if (windowEnd < limit) {
                    next = TableLookup.values[windowEnd];
                }
            }

            boolean grouped = false;
            if (windowEnd < limit) {
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        // Any other value mode takes the midpoint, so 2.0 and 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                grouped = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[windowStart] < first;

                if (SplineInterpolator.mode == Phase.NONE || grouped) {
                    SplineInterpolator.emitRange(task, value, windowStart, windowEnd);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // fixed-size or grouped windows move the start past the window, others by one entry
            if (SplineInterpolator.mode == Phase.NONE || grouped) {
                // Windows never overlap because each starts right after the previous end.
                windowStart = windowEnd + 1;
            } else {
                windowStart++;
            }
        } while (windowStart <= limit - 1);
    }
}
