/*
 * Writes a fixed boolean and null node header through a Settings writer and, when ticks remain,
 * sets an EnvelopeCurve's deadline and name from that writer. It also walks TableLookup.values in
 * windows, turning each window into a cutoff that it passes to SplineInterpolator.create.
 * SplineInterpolator's static scale, mode and kind fields choose how windows are sized and how
 * cutoffs are picked.
 */
package app.search2;

import engine.core.client.state.Mode;
import engine.core.client.state.Phase;
import engine.core.client.util.MathUtil;
import engine.core.client.Profiler;

import app.TypeDescriptor;
import app.curve.Environment;
import app.layout.Settings;
import app.PageWriter.ThrowingConsumer;

import app.curve3.EnvelopeCurve;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.MenuScreen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class MenuListener2 implements ThrowingConsumer
{
    private static String[] labels;

    public final MenuScreen context;

    public MenuListener2(MenuScreen context) {
        this.context = context;
    }

    @Override
    public void accept(Settings writer) throws Exception
    {
        writer.write(TypeDescriptor.BOOLEAN_TYPE, false);
        writer.write(TypeDescriptor.NODE_TYPE_C, null);

        // Runs only while the writer is unfinished and ticks are positive; for example, 20 ticks
        // gives a deadline 1000 ms from now.
        if (!writer.isFinished() && Environment.current().getTicks() > 0) {
            EnvelopeCurve fetch = writer.getRegistry().get(EnvelopeCurve.class);
            writer.flush();
            // ticks are converted to milliseconds at 50 ms per tick
            fetch.setDeadline(System.currentTimeMillis() + Environment.current().getTicks() * 50L);
            fetch.setName(writer.readString(TypeDescriptor.STRING_TYPE, 0));
        }
    }

    public void fitSegment(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale skips the merge loop and hands the whole task to the two-argument create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int mergeIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 is the reference value that non-fixed windows compare later entries against.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double prevCutoff = 0.0;
            double nextCutoff;
            int breakIdx;

            if (SplineInterpolator.mode != Phase.FIXED) {
                // The cutoff sits scale thousandths below the first value; for example, first 5.0
                // and scale 2 give 4.998.
                prevCutoff = first - SplineInterpolator.scale * 0.001;
                breakIdx = mergeIndex;
                // advance while the following entries stay below the first value
                while (breakIdx < limit - 1 && TableLookup.values[breakIdx + 1] < first) {
                    breakIdx++;
                }
                nextCutoff = first;
            }
            else {
                // A fixed window spans floor(scale) entries, and never fewer than one; for
                // example, scale 3.7 at mergeIndex 2 gives breakIdx 4, covering entries 2 to 4.
                breakIdx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + mergeIndex - 1;
                nextCutoff = TableLookup.values[mergeIndex];

                // A window running past the buffer leaves prevCutoff at 0, and the create step
                // below is skipped.
                if (breakIdx < limit) {
                    prevCutoff = TableLookup.values[breakIdx];
                }
            }

            boolean ranged = false;

            if (breakIdx < limit) {
                // START keeps nextCutoff, END takes prevCutoff, and other kinds use the midpoint;
                // for example, 4.998 and 5.0 give 4.999.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        nextCutoff = 0.5 * (prevCutoff + nextCutoff);
                    }
                    else {
                        nextCutoff = prevCutoff;
                    }
                }

                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[mergeIndex] < first;

                if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                    SplineInterpolator.create(task, nextCutoff, mergeIndex, breakIdx);
                }
                else {
                    SplineInterpolator.create(RenderTask.getInstance(), nextCutoff, 0.0);
                }
            }

            int next;
            // Fixed or ranged windows move the index past breakIdx; otherwise mergeIndex moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                next = breakIdx + 1;
            }
            else {
                next = mergeIndex + 1;
            }

            mergeIndex = next;

            // The body runs at least once and stops once mergeIndex passes the last index.
            if (mergeIndex > limit - 1) {
                return;
            }
        }
    }
}
