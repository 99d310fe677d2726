/*
 * Runs over a half-open range of channel indices: for each index it gathers one value per sample
 * from a shared strided buffer, passes them to the layout's sink and writes them back into the
 * same slots. The interpolate method separately walks the lookup table window by window. It fills
 * a range of the render task, or a fallback constant, with a value taken from each window.
 */
package app.render.curve;

import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.settings.Mode;
import common.base.core.settings.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class SampleTask implements Runnable {

    public final ChannelLayout layout;

    public final int startIndex;
    /**
     * Exclusive bound; run touches indices startIndex through endIndex - 1.
     */
    public final int endIndex;

    /**
     * Shared buffer holding samples one after another, each spanning channelCount slots; run reads
     * and overwrites it in place.
     */
    public final double[] samples;

    private static String[] labels;

    public SampleTask(ChannelLayout channelLayout_in,int startIndex_in,int endIndex_in,double[] samples_in) {
        layout = channelLayout_in;

        startIndex = startIndex_in;
        endIndex = endIndex_in;

        samples = samples_in;
    }

    @Override
    public void run() {
        // One scratch array is reused for every index in the range.
        double[] sample = new double[ChannelLayout.sampleCount(layout)];

        for (int index=startIndex;index<endIndex;++index) {
            // gather the values of this index, pass them to the sink and store the result back
            for (int i=0 ; i<ChannelLayout.sampleCount(layout) ; ++i) {
                // Sample i of channel index sits at i*channelCount + index; with 4 channels, index
                // 1 reads slots 1, 5 and 9 for three samples.
                sample[i] = samples[i*ChannelLayout.channelCount(layout) + index];
            }

            ChannelLayout.sinkFor(layout).write(sample);

            // Copying back keeps any changes the sink made to the array.
            for (int i=0; i<ChannelLayout.sampleCount(layout); ++i) {
                samples[i*ChannelLayout.channelCount(layout) + index] = sample[i];
            }
        }
    }

    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to interpolateAll and skips the windowed walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.interpolateAll(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Lower bound sits tolerance thousandths below the first table value.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed window of floor(tolerance) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0 the window is three entries, ending at index 2,
                // so low becomes values[2] when that index is in range.
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                next = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
            } else {
                // NONE keeps the start value, LAST uses the window's low end, and any other mode
                // averages the two.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                boolean inside = SplineInterpolator.phase == Phase.CLAMPED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || inside) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillConstant(RenderTask.fallback(), value, 0.0);
                }
                // Filled windows jump past their end, while unfilled ones move ahead one entry.
                next = (SplineInterpolator.phase == Phase.FIXED || inside) ? end + 1 : start + 1;
            }

            start = next;
            // The walk stops once the next start passes the last buffered entry.
            if (next > count - 1) {
                return;
            }
        }
    }

}
