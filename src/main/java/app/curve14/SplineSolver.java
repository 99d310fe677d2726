/*
 * Splits the samples in TableLookup.values into segments and passes each to SplineInterpolator,
 * whose static floor, mode and kind decide where a segment ends and which value is emitted. A zero
 * floor hands the whole task to createDefault.
 */
package app.curve14;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.util.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineSolver {

    public void interpolate(RenderTask task, Bounds2 bounds) {
        // A zero floor takes the default path.
        if(SplineInterpolator.floor == 0.0) {
            SplineInterpolator.createDefault(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.update();

        // The do-while runs the body once even when the limit is zero.
        do {
            double lower = 0.0;
            double value;
            int end;
            if(SplineInterpolator.mode != Phase.NONE) {
                // Lower sits floor thousandths below the first sample, and the segment grows over
                // the following samples that are smaller than first.
                lower = first - SplineInterpolator.floor * 0.001;
                end = start;
                // skip ahead while the next sample is still below the first one
                while(end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Width is at least one entry: if MathUtil.floor gives 3 and start is 0, end is 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.floor), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance;
            if(end >= limit) {
                // Nothing is emitted past the limit; in NONE mode start then jumps beyond it,
                // ending the loop.
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                // START keeps value, END takes lower, and any other kind takes their midpoint, so
                // 2 and 4 give 3.
                if(SplineInterpolator.kind != Mode.START) {
                    if(SplineInterpolator.kind == Mode.END) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }

                // Outside NONE, only PARTIAL mode with a start sample below first emits a segment;
                // otherwise a single point at value is created.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                advance = SplineInterpolator.mode == Phase.NONE || below;
                if(advance) {
                    SplineInterpolator.createSegment(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the segment start moves past the range when a segment was emitted; otherwise start
            // moves on by one entry
            if(advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while(start <= limit - 1);
    }
}
