/*
 * Splits the samples in TableLookup.values into ranges or single points and passes each one to
 * SplineInterpolator, steered by that class's shared static tolerance, phase and mode. fitRange
 * moves an index up from 0. On each pass it picks an end index and a value, then either emits a
 * range and jumps past it or emits a point and moves on by one.
 */
package app.sampling;

import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve8.AttributeKey2;
import app.curve6.PageCacheBase;
import app.curve15.RenderTask;

public class CurveRenderer3 extends PageCacheBase {

    private static String[] labels;

    public CurveRenderer3(Buffer cache) {
        super(cache, AttributeKey2.key);
    }

    @Override
    public void fitRange(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the sampling loop and leaves all the work to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int count = RenderTask.sampleCount();
        // Non-stepped passes compare against this first sample rather than against values[i].
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double previous = 0.0;
            double value;
            int last;

            if (SplineInterpolator.phase != Phase.STEPPED) {
                // The previous value sits just below first, by one thousandth of the tolerance.
                // For example, tolerance 2.0 and first 10.0 give 9.998.
                previous = first - SplineInterpolator.tolerance * 0.001;
                last = i;
                // skip the samples that still lie before the first value
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // fixed step width taken from the tolerance
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                // When the step runs past the end, previous stays 0.0 and the branch below jumps
                // beyond count, which ends the loop.
                if (last < count) {
                    previous = TableLookup.values[last];
                }
            }

            int next;
            if (last >= count) {
                next = SplineInterpolator.phase == Phase.STEPPED ? last + 1 : i;
            } else {
                // CURRENT keeps value, PREVIOUS takes previous, and any other mode takes the
                // midpoint, so previous 9.998 and value 10.0 give 9.999.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // Because first is values[0], leading holds only for samples below the first one.
                boolean leading = SplineInterpolator.phase == Phase.LEADING
                        && TableLookup.values[i] < first;

                if (SplineInterpolator.phase == Phase.STEPPED || leading) {
                    SplineInterpolator.emitRange(task, value, i, last);
                    next = last + 1;
                } else {
                    // Points go to RenderTask.current() rather than to task, with 0.0 as the last
                    // argument.
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                    next = i + 1;
                }
            }

            i = next;
            // The loop ends once the index passes the last sample index, count - 1.
            if (i > count - 1) {
                return;
            }
        }
    }
}
