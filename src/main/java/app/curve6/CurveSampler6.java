/*
 * Splits the shared sample table TableLookup.values, up to the render task's buffer limit, into
 * segments and hands each to SplineInterpolator as a range or as a single point. The static step,
 * mode and filter on SplineInterpolator are shared state that set each segment's length and how
 * its value is derived. The settings action rewrites sections only when the Buffers value is 2.
 */
package app.curve6;

import engine.graphics.core.Profiler;
import engine.graphics.core.state.Mode;
import engine.graphics.core.state.Phase;
import engine.graphics.core.math.MathUtil;

import sampling.Constants2;
import app.layout.Settings;
import app.layout.Encoder2;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.SearchIndex;

import app.curve15.RenderTask;

public class CurveSampler6 implements ThrowingAction {
    private static String[] names;
    public final SearchIndex source;

    public CurveSampler6(SearchIndex source) {
        this.source = source;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        if (settings.readValue(Constants2.Buffers, 0).intValue() == 2) {
            settings.writeSection(Constants2.Buffers);
            settings.writeSection(Constants2.VarInts);
            settings.writeEncoded(Constants2.stringType2, Encoder2.encode(settings.lookup(Constants2.stringType2)));
        }
    }

    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        //a zero step only registers this sampler with the interpolator
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a phase mode the paired value sits step thousandths below the reference, e.g.
                // reference 5.0 and step 200 give 4.8.
                other = reference - SplineInterpolator.step * 0.001;
                int index = start;
                //extend the segment while the following samples stay below the reference
                while (index < limit - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // A fixed-step segment spans at least one entry, e.g. start 4 and step 3 give end
                // 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // When end reaches the limit, other stays 0.0 and the segment is not emitted.
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean forward = false;
            if (end < limit) {
                // RAW keeps value, SURFACE takes other, and any other filter averages them, e.g.
                // 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.filter != Mode.RAW) {
                    if (SplineInterpolator.filter != Mode.SURFACE) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // Only a RISING phase whose start sample is below the reference counts as forward.
                forward = SplineInterpolator.mode == Phase.RISING && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || forward) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            //a fixed-step or forward segment moves the start past its end; otherwise start moves on
            //by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || forward) ? end + 1 : start + 1;
            // Sampling stops once the next start would pass the last index, limit minus one.
            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }
}
