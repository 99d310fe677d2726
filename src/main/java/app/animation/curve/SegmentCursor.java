/*
 * Pairs a segment vector with a block state, comparing only the segment, and walks the shared
 * lookup table in consecutive index ranges, reporting one value per range to SplineInterpolator.
 * The walk is driven by SplineInterpolator's static scale, mode and kind; a zero scale hands the
 * work to SplineInterpolator.create instead.
 */
package app.animation.curve;

import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

public class SegmentCursor {

    public Vector3 segment;
    public BlockState cursor;
    private static String[] names;

    public SegmentCursor(Vector3 segment, BlockState cursor) {
        this.segment = segment;
        this.cursor = cursor;
    }

    /**
     * Equality ignores cursor, so instances with equal segments but different block states compare
     * equal; hashCode matches this.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SegmentCursor) {
            return ((SegmentCursor) o).segment.equals(this.segment);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.segment.hashCode();
    }

    public void fillRange(RenderTask renderTask, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        // start is the first table index of the current range; the walk ends once it passes limit
        // - 1.
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the next table entry is still below the first sample
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The max with 1 keeps each range at least one entry long, so start always
                // advances; if toIndex gives 3 and start is 0, the range is 0..2 and the next
                // begins at 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            // In NONE mode a range running past the buffer ends the walk, since end + 1 exceeds
            // limit - 1.
            if (end >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.FLOOR) {
                        // Midpoint of the range bounds, e.g. lower 2 and value 4 give 3.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                // Whole ranges are reported and skipped; otherwise one value goes to the current
                // task and the walk steps one index.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(renderTask, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
}
