package app.curve17;

import core.base.common.modes.Mode;
import core.base.common.modes.Phase;
import core.base.common.util.MathUtil;
import core.base.common.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.BoundsHandler;

import app4.Partition.RenderTask;

/**
 * Splits the sampled table into ranges and hands each range on to the
 * {@link SplineInterpolator}.
 */
public class Solver implements ThrowingAction {

    private static String[] table;

    public final BoundsHandler source;

    public Solver(BoundsHandler handler) {

        this.source = handler;

        return;
    }

    /**
     * Increments the stored counter once it has reached 415.
     *
     * @param sc the settings holding the counter
     * @throws Exception if it occurs
     */
    @Override
    public void perform(Settings sc) throws Exception {

        int next = sc.read(TypeDescriptor.VarInts, 0).intValue();

        if (next >= 415) {
            sc.write(TypeDescriptor.VarInts, 0, next + 1);
        }

        return;
    }

    /**
     * Walks the table values range by range and reports or applies a value for each range.
     *
     * @param task the task the ranges are reported for
     * @param curveFitter fit measurement component for segment refinement
     */
    public void solve(RenderTask task,
                      CurveFitter2 curveFitter) {

        // With zero tolerance no ranges are walked; the task is registered with the interpolator
        // and the method returns.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }

        int start = 0;

        // Range ends are bounded by this limit, so the last valid index is limit - 1.
        int limit = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];

        Profiler.tick();

        while (true) {

            double lower = 0.0;

            double value;

            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the first value, e.g. tolerance
                // 5 and first 2.0 give 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the range while the following value stays below the first value, never
                // past index limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Each range spans tolerance entries, e.g. tolerance 4.0 from start 8 gives end
                // 11.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the range runs past the limit, lower stays 0.0 and nothing is reported or
                // applied below.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean split = false;

            if (end < limit) {
                // pick the start value, the end value or the midpoint of both
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // A split only happens in SPLIT mode, when the value at start is below the first
                // value.
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.apply(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // outside NONE mode the range start moves past the range after a split; otherwise start
            // moves on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || split) ? end + 1 : start + 1;

            start = next;

            // The walk ends once the next start lies past the last index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
