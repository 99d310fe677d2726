/*
 * Copies a half-open index range from one Channel2 to another, shifting the read side and the
 * write side by separate offsets. The scan method steps through TableLookup.values from the front,
 * using static settings on SplineInterpolator to pick each step's length and reported value. It
 * reports each step and stops once begin passes the last buffered entry.
 */
package app6;

import lib.shared.common.Profiler;
import lib.shared.common.types.Mode;
import lib.shared.common.types.Phase;
import lib.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.Channel2;

/**
 * Copies the elements of a range from one channel into another, each side
 * shifted by its own offset.
 */
public final class RangeCopyTask implements Runnable {
    public final long readOffset, writeOffset, start, end;
    public final Channel2 reader, writer;

    public RangeCopyTask(long start, long end, Channel2 writer,
            long writeOffset, Channel2 reader, long readOffset) {
        this.start = start;
        this.end = end;
        this.writer = writer;
        this.writeOffset = writeOffset;
        this.reader = reader;
        this.readOffset = readOffset;
    }

    private static String labels[];

    @Override
    public void run() {
        // Indices are copied in ascending order. With start 2, end 4, readOffset 10 and
        // writeOffset 0, the entries at 12 and 13 land at 0 and 1. If start is not less than end,
        // nothing is copied.
        for(var index = start; index < end; index++) {
            final var input = reader.read(index + readOffset);
            writer.write(index + writeOffset, input);
        }
    }

    public void scan(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to submit instead of scanning it here.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }

        final int limit = RenderTask.getBufferLimit();
        int begin = 0;
        // threshold is the first table entry and stays fixed for the whole scan.
        final double threshold = TableLookup.values[0];
        Profiler.begin();

        while(true) {
            double minX = 0.0;
            int index;
            double value;
            int endIndex;

            if(SplineInterpolator.mode != Phase.NONE) {
                // minX sits below threshold by scale times 0.001.
                minX = threshold - SplineInterpolator.scale * 0.001;
                index = begin;
                // skip the following points that are still below the first value
                while(index < limit - 1 && TableLookup.values[index + 1] < threshold) {
                    index++;
                }
                value = threshold;
                endIndex = index;
            } else {
                // Each step spans MathUtil.round(scale) entries, but at least one. If that gives 3
                // and begin is 5, index is 7, so the step covers entries 5 through 7.
                index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + begin - 1;
                value = TableLookup.values[begin];
                endIndex = index;
                if(index < limit) {
                    minX = TableLookup.values[index];
                }
            }

            // A step whose end reaches limit reports nothing and leaves index at 0.
            if(endIndex >= limit) {
                index = 0;
            } else {
                // EXACT keeps value and LOWER_BOUND uses minX. Any other kind takes the midpoint,
                // so value 4 and minX 6 give 5.
                if(SplineInterpolator.kind != Mode.EXACT) {
                    if(SplineInterpolator.kind != Mode.LOWER_BOUND) {
                        value = 0.5 * (minX + value);
                    } else {
                        value = minX;
                    }
                }

                // A nonzero index marks a PARTIAL scan whose begin entry is below threshold.
                index = (SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[begin] < threshold) ? 1 : 0;

                if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.report(task, value, begin, endIndex);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a handled range moves begin past it; otherwise begin moves on by one entry
            if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                begin = endIndex + 1;
            } else {
                begin++;
            }

            // The scan ends once begin passes limit - 1.
            if(begin > limit - 1) {
                return;
            }
        }
    }
}
