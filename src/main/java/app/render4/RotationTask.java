/*
 * Rotates a slice of an interleaved complex float array in place by per-pair twiddle factors;
 * being a Runnable, each task can be handed to a thread or executor with its own [start, end)
 * slice of the same array. A separate process method walks TableLookup.values from index 0,
 * grouping entries into windows and passing each window's representative value to
 * SplineInterpolator. How it groups, and which value it picks, depends on SplineInterpolator's
 * static scale, mode and valueMode, so these must be set before the call.
 */
package app.render4;

import base.shared.core.state.Mode;
import base.shared.core.state.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class RotationTask implements Runnable {
    private static String[] labels;
    
    public final TwiddleTable twiddle;
    public final int direction;
    /**
     * Bounds are pair indices in a half-open range; each pair takes two adjacent floats, and data
     * and the twiddle table are read at the same positions.
     */
    public final int start;
    public final int end;
    public final float[] data;

    public RotationTask(TwiddleTable twiddleTable, final int direction, final int start, final int end, final float[] data) {
        this.twiddle = twiddleTable;
        this.direction = direction;
        this.start = start;
        this.end = end;
        this.data = data;
    }

    // Multiplies each complex pair (re, im) by its twiddle factor, or by the conjugate when direction > 0.
    @Override
    public void run() {
        if (this.direction <= 0) {
            for (int i = this.start; i < this.end; i++) {
                final int j = (0x6c01 ^ 0x6c03) * i;
                final int k = j + (0xffff9804 ^ 0xffff9805);
                // The new imaginary part is held in t because the next step overwrites data[j];
                // for pair (a, b) and twiddle (c, s) this gives a·c − b·s and a·s + b·c.
                final float t = this.data[j] * TwiddleTable.getTable(this.twiddle)[k] + this.data[k] * TwiddleTable.getTable(this.twiddle)[j];
                this.data[j] = this.data[j] * TwiddleTable.getTable(this.twiddle)[j] - this.data[k] * TwiddleTable.getTable(this.twiddle)[k];
                this.data[k] = t;
            }
        }
        else {
            for (int l = this.start; l < this.end; ++l) {
                int m = (0xcc7 & 0x3212) * l;
                int n = m + (0x21 & 0x4d01);
                // The conjugate case: (a, b) becomes (a·c + b·s, b·c − a·s), again saving the
                // imaginary result before data[m] is overwritten.
                final float r = -this.data[m] * TwiddleTable.getTable(this.twiddle)[n] + this.data[n] * TwiddleTable.getTable(this.twiddle)[m];
                this.data[m] = this.data[m] * TwiddleTable.getTable(this.twiddle)[m] + this.data[n] * TwiddleTable.getTable(this.twiddle)[n];
                this.data[n] = r;
            }
        }
    }

    public void process(final RenderTask task, final Bounds2 bounds) {
        // A zero scale means no windowing happens here; the work goes to SplineInterpolator.create
        // and nothing below runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getCount();
        // The first table entry is the reference for the whole walk, and an empty table fails at
        // this read.
        final double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Outside fixed mode, bound sits scale·0.001 below the reference. The window ends
                // at the last entry whose successor is not below the reference, capped at limit −
                // 1.
                bound = reference - SplineInterpolator.scale * 0.001;
                int j = index;
                // advance while the following entry still lies before the reference value
                while (j < limit - 1 && TableLookup.values[j + 1] < reference) {
                    j++;
                }
                value = reference;
                last = j;
            }
            else {
                // Fixed mode takes a window of at least one entry starting at index; if
                // MathUtil.ceil gives 3 at index 4, last is 6 and bound is values[6]. A window
                // running past the table leaves bound at 0.0 and applies nothing.
                last = Math.max(MathUtil.ceil(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < limit) {
                    bound = TableLookup.values[last];
                }
            }
            boolean spanned = false;
            if (last < limit) {
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        // Any valueMode other than START or END uses the midpoint, so a value of 2
                        // and a bound of 4 give 3.
                        value = 0.5 * (bound + value);
                    }
                    else {
                        value = bound;
                    }
                }
                // In SPAN mode only windows whose first entry lies below the reference are applied
                // as a range; the others go to applyValue with a zero second argument.
                spanned = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[index] < reference;
                if (SplineInterpolator.mode == Phase.FIXED || spanned) {
                    SplineInterpolator.apply(task, value, index, last);
                }
                else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // Range applications skip the whole window, while other cases step one entry; the walk
            // stops once index passes the last entry.
            if (SplineInterpolator.mode == Phase.FIXED || spanned) {
                index = last + 1;
            }
            else {
                index++;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }
}
