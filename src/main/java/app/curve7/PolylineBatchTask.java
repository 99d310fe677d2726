/*
 * Feeds sample points into a target buffer and walks a lookup table in groups to drive spline
 * processing. run steps through points from startIndex by stride up to the target buffer's size,
 * and the pair reversed and endIndex selects one of four buffer calls. writeSegment reads the
 * shared static spacing, phase and mode of SplineInterpolator together with TableLookup.values,
 * and hands either single values or index ranges to it.
 */
package app.curve7;

import lib.base.common.mode.Mode;
import lib.base.common.mode.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

/**
 * Work unit that hands every stride-th entry of {@code points}, beginning at
 * {@code startIndex}, to the view of the target buffer. The fields are fixed
 * at construction time.
 */
public class PolylineBatchTask implements Runnable {
    private static String[] labels;

    public final SampleBuffer2 target;
    public final int startIndex;
    public final int endIndex;
    public final int stride;
    public final float[][] points;
    public final boolean closed;
    public final int reversed;

    /**
     * Parameters arrive with the end index before the start index, so eIdx lands in endIndex and
     * sIdx in startIndex.
     */
    public PolylineBatchTask(SampleBuffer2 tgt, int rev, int eIdx, int sIdx, int step, float[][] src, boolean shut) {
        target = tgt;
        reversed = rev;
        startIndex = sIdx;
        endIndex = eIdx;
        stride = step;
        points = src;
        closed = shut;
    }

    @Override
    public void run() {
        // reversed and endIndex together pick which call receives the points
        if (reversed != 0) {
            if (endIndex == 1) {
                // The bound is the target's size, not endIndex or points.length; with startIndex
                // 1, stride 3 and size 10 the indices visited are 1, 4 and 7. The stride must be
                // positive or the loop does not end.
                for (int i = startIndex; i < SampleBuffer2.size(target); i += stride) {
                    SampleBuffer2.view(target).pushPoint(points[i]);
                }
            } else {
                for (int i = startIndex; i < SampleBuffer2.size(target); i += stride) {
                    SampleBuffer2.view(target).addPoint(points[i], 0, closed);
                }
            }
        } else if (endIndex == -1) {
            // Points are appended only when reversed is zero and endIndex is exactly -1; any other
            // endIndex draws lines.
            for (int i = startIndex; i < SampleBuffer2.size(target); i += stride) {
                SampleBuffer2.view(target).appendPoint(points[i]);
            }
        } else {
            for (int i = startIndex; i < SampleBuffer2.size(target); i += stride) {
                SampleBuffer2.view(target).lineTo(points[i], closed);
            }
        }
    }

    public void writeSegment(RenderTask task, CurveFitter2 fitter) {
        // Without a spacing the whole task is handed over in a single call
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.process(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first stays fixed at the first table value for the whole walk.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double alternate = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.SAMPLES) {
                alternate = first - SplineInterpolator.spacing * 0.001;
                end = start;
                // Outside the SAMPLES phase, the group extends across the following entries whose
                // value is below first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Groups hold floor(spacing) entries, but at least one: spacing 2.7 from start 0
                // gives end 1.
                end = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    alternate = TableLookup.values[end];
                }
            }
            boolean advance;
            // A group running past the table is dropped: count 5 and spacing 2 process the groups
            // ending at 1 and 3, then skip index 4.
            if (end >= count) {
                advance = false;
            } else {
                // START keeps the value, END takes the alternate, anything else the midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // The midpoint of values 2 and 4 is 3.
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }
                // advance can hold only in the TIME phase, and never at start 0, because values[0]
                // is not below itself.
                advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                    SplineInterpolator.processRange(task, value, start, end);
                } else {
                    // Otherwise only the single value goes to the current render task, with zero
                    // as the second argument.
                    SplineInterpolator.processValue(RenderTask.current(), value, 0.0);
                }
            }
            // Start moves in the SAMPLES phase or when advance holds. Otherwise start moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.SAMPLES || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // With a count of zero or one, the walk stops after its first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}
