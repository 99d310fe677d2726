/*
 * Runs one pipeline step in two ways: perform adjusts a Settings object according to a pass
 * counter, and fillRange walks the shared TableLookup.values array in windows. Each window is
 * reduced to one value that goes to SplineInterpolator, either as a start-to-last range or as a
 * single value. The walk is steered by SplineInterpolator's static tolerance, mode and kind.
 */
package app.curve20;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render5.SeekController;

public class PipelineRunner implements ThrowingAction {

    private static String[] cacheKeys;
    public final SeekController context;

    public PipelineRunner(final SeekController context) {
        this.context = context;
    }

    @Override
    public void perform(final Settings details) throws Exception {
        // A missing VarInts entry defaults to 0, so the parsing branch runs when no pass is
        // recorded.
        final int passOver = details.getInteger(TypeDescriptor.VarInts, 0).intValue();
        // Parses the characters from index 18 on; a shorter string or a non-numeric tail throws,
        // and the exception leaves perform.
        if (passOver == 0) details.setInteger(TypeDescriptor.integerType, Integer.parseInt(details.getString(TypeDescriptor.stringType2).substring(18)));
        if (passOver == 1) {
            details.remove(TypeDescriptor.booleanType);
            details.remove(TypeDescriptor.booleanType);
            details.getString(TypeDescriptor.booleanType);
            details.getString(TypeDescriptor.booleanType);
        }
    }

    /**
     * Walks the sample table window by window and hands each window's value to the interpolator.
     */
    public void fillRange(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance hands the whole job to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Read once, so every non-sample window is measured against the same first entry.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double compareLower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.SAMPLES) {
                // The lower bound sits tolerance thousandths below the first table value, e.g.
                // tolerance 5 gives first minus 0.005.
                compareLower = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extends the window while the next entry is still below first, never past limit -
                // 1.
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Windows hold max(toInt(tolerance), 1) entries, e.g. tolerance 3 and start 4 give
                // last 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    compareLower = TableLookup.values[last];
                }
            }
            boolean ranged = false;
            // A window reaching past the buffer produces no call but still advances start.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Midpoint of the window value and its lower bound, e.g. 2.0 and 4.0 give
                        // 3.0.
                        value = 0.5 * (compareLower + value);
                    } else {
                        value = compareLower;
                    }
                }
                ranged = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.SAMPLES || ranged) {
                    SplineInterpolator.applyRange(task, value, start, last);
                } else {
                    // Goes to RenderTask.current() with offset 0.0, not to the task argument.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // Only sample-count and ranged passes move the window start past its end.
            if (SplineInterpolator.mode == Phase.SAMPLES || ranged) {
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }

}
