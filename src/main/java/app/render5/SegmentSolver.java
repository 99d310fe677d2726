/*
 * Builds a pipeline step that maps a string type and attaches a segment action, and splits a
 * render task's table into segments. partition reads the static TableLookup values and
 * SplineInterpolator settings. With zero tolerance it hands the whole task to
 * SplineInterpolator.create. Otherwise it walks entries from index zero, picks each segment's end,
 * blends a value according to blendMode, and fills either a range of the task or a constant into
 * the current task.
 */
package app.render5;

import engine.base.common.Profiler;
import engine.base.common.math.MathUtil;
import engine.base.common.modes.Mode;
import engine.base.common.modes.Phase;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.sampling.SegmentAction;

public final class SegmentSolver extends TransformPipeline {
    private static String[] strings;

    public SegmentSolver()
    {
        super();
    }

    @Override
    public void build()
    {
        this.map5(Constants2.stringType2);
        this.mapValues(new SegmentAction(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter)
    {
        // A tolerance of exactly zero skips segmentation entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // first is read once from index 0 and stays the reference value for every segment.
        double first = TableLookup.values[0];
        Profiler.begin();

        do {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, tolerance 5 and first 2.0 give low 1.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment over the following entries that lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segments span floor(tolerance) entries, at least one; tolerance 2.7
                // with start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean advance;
            // Only fixed-width segments can run past the last entry; then nothing is filled and
            // start moves beyond count, which ends the loop.
            if (end >= count) {
                advance = false;
            } else {
                // HIGH keeps value, LOW takes low, and any other mode averages them, so low 1.995
                // and value 2.0 give 1.9975.
                if (SplineInterpolator.blendMode != Mode.HIGH) {
                    if (SplineInterpolator.blendMode == Mode.LOW) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // advance is true only in BELOW mode when the start entry lies under first.
                advance = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // This branch fills a constant into the current render task instead of the
                    // given task.
                    SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
                }
            }

            // without a step the segment, start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
