/*
 * Copies an integer option from the settings into their ValueHolder, and walks the static
 * TableLookup.values samples, emitting points or ranges through SplineInterpolator. layoutText is
 * driven by SplineInterpolator's static tolerance, mode and kind. These decide how each window of
 * samples becomes one value and whether that value is emitted as a point or a range.
 */
package app.curve21;

import lib.base.common.Profiler;
import lib.base.common.flow.Mode;
import lib.base.common.flow.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.ValueHolder;

import app.curve4.ThrowingAction;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.text.layout.CurveRenderer2;
import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

public class TextRenderer implements ThrowingAction {
    public final CurveRenderer2 renderer;

    public TextRenderer(CurveRenderer2 rendererArg) {
        renderer = rendererArg;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        // Finds the ValueHolder by its class and stores in it the integer option requested with 1
        // as the second argument.
        ValueHolder holder = settings.getHolders().get(ValueHolder.class);
        int value = settings.getOption(TypeDescriptor.integerType, 1).intValue();

        holder.setValue(value);
    }

    public void layoutText(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole layout to SplineInterpolator.create and
        // skips the sample walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Outside FIXED mode, this first sample stays the reference level for the whole walk.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double next = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.FIXED) {
                // Tolerance is scaled by 0.001, e.g. tolerance 50 puts next 0.05 below first.
                next = first - SplineInterpolator.tolerance * 0.001;
                // Here last never exceeds limit - 1, so the last >= limit branch below is reached
                // only in FIXED mode or when limit is zero.
                last = index;
                // skip the run of samples that lie below the first sample
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // fixed mode steps over a window of round(tolerance) samples
                last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < limit) {
                    next = TableLookup.values[last];
                }
            }

            boolean ranged;
            // A window running past the buffer emits nothing; in FIXED mode index then jumps past
            // limit and the loop ends.
            if (last >= limit) {
                ranged = false;
            } else {
                // FIRST keeps value, LAST takes next, and any other kind takes their midpoint,
                // e.g. FIXED samples 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // A range is used outside FIXED only in THRESHOLD mode when the current sample is
                // below first.
                ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                    SplineInterpolator.createRange(task, value, index, last);
                } else {
                    SplineInterpolator.createPoint(RenderTask.getRenderer(), value, 0.0);
                }
            }

            // Range emissions move index past the window; otherwise index moves on by one entry.
            if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                index = last + 1;
            } else {
                index++;
            }

            // Ends once the index has passed the last usable sample.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
