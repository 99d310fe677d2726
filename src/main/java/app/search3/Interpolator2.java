/*
 * Walks a value table from TableLookup and passes interpolated values to SplineInterpolator,
 * writing a range or a single value at each step depending on its mode and kind. A zero scale
 * skips the walk and hands the whole task to applyAll. Separately, run computes a difference of
 * pairwise products between a kernel and an input sink over a half-open index range, using only
 * the constructor fields.
 */
package app.search3;

import lib.common.core.Profiler;
import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class Interpolator2 implements Runnable {

    private static String[] labels;

    public final Kernel2 model;

    /**
     * First index handled by run, inclusive; endIndex is exclusive, so equal bounds produce no
     * writes.
     */
    public final long startIndex;

    public final long endIndex;

    public final Sink4 output;

    /**
     * Shifts only the output position; kernel and input indices are not offset.
     */
    public final long offset;

    public final Sink4 input;

    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.applyAll(this, task);
            return;
        }
        int first = 0;
        final int size = RenderTask.getBufferLimit();
        // Entry 0 is the fixed reference for the whole walk.
        final double finalVorticity = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double imageLuminosity = 0.0D;
            double homogeneity;
            int outputHint;
            if (SplineInterpolator.mode != Phase.NONE) {
                imageLuminosity = finalVorticity - SplineInterpolator.scale * 0.001D;
                outputHint = first;
                // move to the last entry that is still below the reference value
                while (outputHint < size - 1 && TableLookup.values[outputHint + 1] < finalVorticity) {
                    outputHint++;
                }
                homogeneity = finalVorticity;
            } else {
                // Window of indexOf(scale) entries starting at first, at least one: indexOf 3 with
                // first 0 gives outputHint 2, covering entries 0 to 2; indexOf 0 is clamped so
                // outputHint equals first.
                outputHint = Math.max(MathUtil.indexOf(SplineInterpolator.scale), 1) + first - 1;
                homogeneity = TableLookup.values[first];
                // In NONE mode the window can run past the table; then nothing is written, and the
                // next step computes outputHint + 1, which ends the loop.
                if (outputHint < size) {
                    imageLuminosity = TableLookup.values[outputHint];
                }
            }
            boolean advance = false;
            if (outputHint < size) {
                // SURFACE keeps the upper value, OCEAN_FLOOR takes the lower one, anything else the midpoint
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        homogeneity = 0.5D * (imageLuminosity + homogeneity);
                    } else {
                        homogeneity = imageLuminosity;
                    }
                }
                // PARTIAL writes a range only while the entry at first is below the reference;
                // otherwise a single value goes to the current task.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[first] < finalVorticity;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, homogeneity, first, outputHint);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), homogeneity, 0.0D);
                }
            }
            // The cursor only moves past outputHint when a range was written; otherwise it moves
            // on by one entry.
            final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? outputHint + 1 : first + 1;
            if (next > size - 1) {
                return;
            }
            first = next;
        }
    }

    public Interpolator2(Kernel2 model, final long startIndex, final long endIndex, final Sink4 output,
                         final long offset, final Sink4 input) {
        this.model = model;

        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.output = output;
        this.offset = offset;
        this.input = input;
    }

    // output[offset + i] = kernel[2i] * input[2i] - kernel[2i + 1] * input[2i + 1]
    @Override
    public void run() {
        for (long i = startIndex; i < endIndex; i++) {
            // Each output index reads two adjacent kernel and input entries, so input must hold at
            // least 2 * endIndex entries.
            final long doublet = i * 2;
            output.write(offset + i, Kernel2.forModel(model).valueAt(doublet) * input.valueAt(doublet)
                    - Kernel2.forModel(model).valueAt(doublet + 1) * input.valueAt(doublet + 1));
        }
    }
}
