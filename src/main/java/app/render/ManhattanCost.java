/*
 * Supplies an interpolator whose cost is a weighted Manhattan distance, and a scan that walks the
 * shared sample buffer in groups and passes each group to SplineInterpolator. The scan reads
 * scale, mode and sampleMode from SplineInterpolator's static fields and its values from
 * Samples.values, so those must be set before it runs.
 */
package app.render;

import shared.engine.core.Profiler;
import shared.engine.core.options.Mode;
import shared.engine.core.options.Phase;
import shared.engine.core.math.MathUtil;

import app.curve2.Placeholder;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve9.Sampler;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve20.Interpolator;

public class ManhattanCost implements Interpolator
{
    /**
     * Multiplier on the summed axis distances, fixed by the constructor.
     */
    private int weight;

    public ManhattanCost(final int weight)
    {
        this.weight = weight;
    }
    
    @Override
    public float interpolate(final Sampler sampler, final Placeholder placeholder, final int x1, final int y1, final int x2, final int y2) {
        // Weighted Manhattan distance between (x1, y1) and (x2, y2), e.g. weight 2, (1, 5) to (4,
        // 3) gives 2 * (3 + 2) = 10.
        return (float)(this.weight * (Math.abs(x1 - x2) + Math.abs(y1 - y2)));
    }
    
    /**
     * Steps start from index 0 to bufferLimit - 1, forms a group from start to last at each step
     * and makes one create call for each group that ends inside the buffer. A zero scale skips the
     * scan and hands the whole task to a single create call.
     */
    public void seekBoundary(final RenderTask renderTask, final Bounds2 bounds2) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = Samples.values[0];
        Profiler.mark();
        do {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.COUNT) {
                // extend the group while the following samples stay below the first sample
                lower = first - SplineInterpolator.scale * 0.001;
                last = start;
                // Stopping at bufferLimit - 1 keeps values[last + 1] inside the buffer.
                while (last < bufferLimit - 1 && Samples.values[last + 1] < first) {
                    ++last;
                }
                value = first;
            }
            else {
                // group of a fixed number of samples, taken from the scale
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                if (last < bufferLimit) {
                    lower = Samples.values[last];
                }
            }
            boolean advance;
            // A group running past the buffer makes no create call; in COUNT mode start then jumps
            // past the end and the loop stops.
            if (last >= bufferLimit) {
                advance = SplineInterpolator.mode == Phase.COUNT;
            }
            else {
                if (SplineInterpolator.sampleMode != Mode.START) {
                    // For example, value 2.0 and lower 1.0 give 1.5 in the midpoint case.
                    value = SplineInterpolator.sampleMode == Mode.END ? lower : 0.5 * (lower + value);
                }
                // This is false at start 0, since values[0] is first itself.
                final boolean belowFirst = SplineInterpolator.mode == Phase.THRESHOLD && Samples.values[start] < first;
                if (SplineInterpolator.mode == Phase.COUNT || belowFirst) {
                    SplineInterpolator.create(renderTask, value, start, last);
                }
                else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
                advance = SplineInterpolator.mode == Phase.COUNT || belowFirst;
            }
            // otherwise start moves on by one entry
            if (advance) {
                start = last + 1;
            }
            else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}
