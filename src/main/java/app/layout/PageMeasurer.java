/*
 * Pipeline stage that installs a SplineSmoother when built and, when partitioning, scans
 * TableLookup.values from entry zero up to the task's buffer limit. Each pass picks a segment end
 * and a value from the SplineInterpolator modes, then adds the segment to the task or reports the
 * value.
 */
package app.layout;

import engine.common.core.option.Mode;
import engine.common.core.option.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve19.SplineSmoother;

public final class PageMeasurer extends TransformPipeline {
    private static String[] labels;

    public PageMeasurer() {
        super();
    }

    @Override
    public void build() {
        {
            mapValues(new SplineSmoother(this));
        }
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the scan and hands the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Entry 0 is the fixed threshold, so values needs at least one entry; the do-while body
        // also runs once when count is zero.
        double threshold = TableLookup.values[0];
        Profiler.start();
        do {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.MODE != Phase.NONE) {
                // For example, threshold 10.0 and tolerance 5.0 give low 9.995.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // extend the segment over following entries that stay below the threshold
                while (index < count - 1 && TableLookup.values[index + 1] < threshold) {
                    index++;
                }
                value = threshold;
                end = index;
            } else {
                // Segment length comes from the tolerance index and is at least one: index 3 with
                // start 4 gives end 6.
                end = Math.max(MathUtil.indexOf(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance;
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.VALUE_MODE != Mode.SURFACE) {
                    if (SplineInterpolator.VALUE_MODE != Mode.LOWER) {
                        // Neither SURFACE nor LOWER takes the midpoint, so low 2.0 and value 4.0
                        // give 3.0.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // In PARTIAL mode a segment is added only when its first entry lies below the
                // threshold.
                advance = SplineInterpolator.MODE == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.MODE == Phase.NONE || advance) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Added segments resume after their end; any other case moves the start by one entry.
            if (SplineInterpolator.MODE == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
