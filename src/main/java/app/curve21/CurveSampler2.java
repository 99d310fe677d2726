package app.curve21;

import engine.core.shared.Profiler;
import engine.core.shared.options.Mode;
import engine.core.shared.options.Phase;
import engine.core.shared.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSampler2
{
    private static String[] stringTable;

    public void plot(final RenderTask task, final CurveFitter2 fitter) {
        // An offset of exactly zero means nothing can be sampled yet, so creation is handed off
        // and this call plots nothing.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every range is compared against this first table value.
        final double first = TableLookup.values[0];
        Profiler.tick();
        do {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside COUNT the earlier value lies offset thousandths before first; first 5.0 and
                // offset 200 give 4.8.
                previous = first - SplineInterpolator.offset * 0.001;
                end = start;
                // advance while the following sample still lies before first
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // A counted range covers floor(offset) samples starting at start; offset 3.7 and
                // start 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                // Only read the end sample when it lies inside the buffer; otherwise previous
                // stays 0.0 and nothing is plotted.
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean inside = false;
            if (end < limit) {
                // START keeps the first value, END takes the earlier one, anything else averages both
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (previous + value);
                    }
                    else {
                        value = previous;
                    }
                }
                inside = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || inside) {
                    SplineInterpolator.plotRange(task, value, start, end);
                }
                else {
                    SplineInterpolator.plotPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the start index moves on for counted ranges or ranges that began before first; otherwise
            // start moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || inside) {
                start = end + 1;
            }
            else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
