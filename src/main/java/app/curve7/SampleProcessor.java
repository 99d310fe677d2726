/*
 * Walks the shared TableLookup table in runs of entries, picks one value per run from the run's
 * edges according to SplineInterpolator's mode, and passes that value to SplineInterpolator,
 * either for the whole run or for the current task. When the span is zero, it only calls
 * SplineInterpolator.create and returns. Construction allocates five two-element float buffers.
 */
package app.curve7;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.SampleMixer;

public class SampleProcessor {

    public float[] inputSamples;
    public float[] outputSamples;
    public float[] weights;
    public float[] thresholds;
    public float[] history;
    public float gain;

    private static String[] names;

    private SampleProcessor() {
        initBuffers();
    }

    /**
     * Both constructors come through here, so each buffer is given length two.
     */
    private void initBuffers() {
        inputSamples = new float[2];
        outputSamples = new float[2];
        weights = new float[2];
        thresholds = new float[2];
        history = new float[2];
    }

    public SampleProcessor(SampleMixer mixer) {
        initWith(mixer);
    }

    private void initWith(SampleMixer mixer) {
        initBuffers();
    }

    /**
     * Span, phase and mode are read from static SplineInterpolator state. The walk covers indices
     * 0 to getBufferLimit()-1 and returns once start passes the last index.
     */
    public void process(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            // With a phase set, the run extends while the following entries stay below the first
            // value. The other edge lies span/1000 below it: a first value of 5.0 with span 200
            // gives 4.8.
            if (SplineInterpolator.phase != Phase.NONE) {
                other = first - SplineInterpolator.span * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Without a phase, the run covers ceil(span) entries, at least one. Span 2.5 at
                // start 4 gives end 4+3-1=6.
                end = Math.max(MathUtil.ceilToInt(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }
            boolean spanned = false;
            // A run ending past the limit is not applied. In the unphased case, start then moves
            // beyond the limit and the loop ends.
            if (end < count) {
                // START keeps the first edge, END takes the other one, anything else uses their midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // In the PARTIAL phase, a range is applied only when the run's start entry lies
                // below the first value.
                spanned = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || spanned) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // A range that was applied moves the start past its end; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.NONE || spanned) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
