package app.curve12;

import core.shared.common.Profiler;
import core.shared.common.types.Mode;
import core.shared.common.types.Phase;
import core.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.animation.curve.Block;

public class ScopeResolver extends Block {

    @Override
    public void flatten(RenderTask renderTask, CurveFitter2 t) {
        // A zero tolerance hands the whole task to create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // This reads the first sample, so the samples table must not be empty.
        final double reference = TableLookup.samples[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The tolerance counts in thousandths below the reference; a tolerance of 5 gives
                // reference minus 0.005.
                next = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // skip the samples that stay below the reference value
                while (end < limit - 1 && TableLookup.samples[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // In FIXED phase the tolerance is the span length, so the span is start..end
                // inclusive; a tolerance of 4 from start 0 gives end 3.
                end = MathUtil.toInt(SplineInterpolator.tolerance) + start - 1;
                value = TableLookup.samples[start];
                if (end < limit) {
                    next = TableLookup.samples[end];
                }
            }
            boolean advance = false;
            // A span that runs past the buffer limit is neither reported nor filled, though in
            // FIXED phase start still moves past it.
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    } else {
                        // Any mode other than START or END takes the midpoint of both values.
                        value = 0.5 * (next + value);
                    }
                }
                // Only the THRESHOLD phase advances, and only when the span's first sample lies
                // below the reference.
                advance = SplineInterpolator.phase == Phase.THRESHOLD
                        && TableLookup.samples[start] < reference;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    SplineInterpolator.fill(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // only a reported span moves the start past its end
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            }
            if (start >= limit) {
                return;
            }
        }
    }

}
