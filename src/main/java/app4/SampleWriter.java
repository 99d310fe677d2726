/*
 * Walks TableLookup.samples from index 0 up to RenderTask.getBufferLimit(), groups them into
 * windows set by SplineInterpolator's scale, mode and kind, and passes each window's value to
 * SplineInterpolator's write methods. As an IoAction, its load queues a flush on the wrapped
 * Output before setting that Output's flags.
 */
package app4;

import core.shared.common.Profiler;
import core.shared.common.state.Mode;
import core.shared.common.state.Phase;
import core.shared.common.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FlushAction;

import app.curve9.IoAction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.CurveRenderer3;

import app.render6.Output;

public class SampleWriter implements IoAction {
    public final Output output;

    /**
     * The consumer argument is not kept; only output is stored.
     */
    public SampleWriter(Output output, CurveRenderer3 consumer) {
        this(output);
    }

    private SampleWriter(Output output) {
        this.output = output;
    }

    @Override
    public void load() throws IOException {
        Output.getQueue(output).submit(new FlushAction(output, null));
        Output.setFlags(output, true, false, false);
    }

    public void scanSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero scale gives no window width, so the work passes to SplineInterpolator.create and
        // no samples are scanned.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // now is read once from the first sample and stays fixed for the whole scan, so the sample
        // array must not be empty.
        double now = TableLookup.samples[0];
        Profiler.mark();

        while (true) {
            double other = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Mode.INDEXED) {
                // step back by the scale (in thousandths) and advance to the last sample still before the first one
                other = now - SplineInterpolator.scale * 1E-3;
                last = start;
                // The limit - 1 bound keeps last + 1 a valid index. Because of it, last never
                // reaches limit outside INDEXED mode.
                while (last < limit - 1 && TableLookup.samples[last + 1] < now) {
                    last++;
                }
                value = now;
            } else {
                // the scale is a number of samples
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.samples[start];
                if (last < limit) {
                    other = TableLookup.samples[last];
                }
            }

            int next;
            if (last >= limit) {
                // Only INDEXED mode reaches here. next then passes limit, so a trailing window too
                // short to fill ends the scan without being written.
                next = SplineInterpolator.mode == Mode.INDEXED ? last + 1 : start;
            } else {
                if (SplineInterpolator.kind != Phase.DIRECT) {
                    if (SplineInterpolator.kind != Phase.ALTERNATE) {
                        // Any kind other than DIRECT or ALTERNATE uses the midpoint: other 2.0 and
                        // value 4.0 give 3.0.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                boolean ranged = SplineInterpolator.mode == Mode.RANGED && TableLookup.samples[start] < now;
                if (SplineInterpolator.mode == Mode.INDEXED || ranged) {
                    SplineInterpolator.writeRange(task, value, start, last);
                    next = last + 1;
                } else {
                    SplineInterpolator.writeValue(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            // When last is below limit, every branch makes next at least start + 1, so the loop
            // ends once start passes the last index.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
