package app.curve12;

import base.core.common.enums.Mode;
import base.core.common.enums.Phase;
import base.core.common.math.MathUtil;
import base.core.common.Profiler;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.Accumulator;

public class RowFillTask implements Runnable {
    
    public RowFillTask(final SampleBuffer r, final long startRow, final long endRow,
            final long rowStride, final Buffer target, final long rowBytes,
            final Buffer buf, final long bufStride) {
        this.source = r;
        this.startRow = startRow;
        this.endRow = endRow;
        this.step = rowStride;
        this.target = target;
        this.columns = rowBytes;
        this.buffer = buf;
        this.offset = bufStride;
    }
    
    /**
     * Copies every column of the rows in [startRow, endRow) between the target
     * and the buffer, using the configured strides.
     */
    @Override
    public void run() {
        
        for (long row = startRow; row < endRow; ++row) {  
            // Start of this row in the buffer, e.g. row 3 with step 64 gives 192.
            final long bufPos = row * step;
            for (long col = 0; col < SampleBuffer.getWidth(source); ++col) {

                // Target offset packs each row as width × columns bytes, e.g. width 10, columns 4,
                // row 2, col 3 gives 80 + 12 = 92. The buffer side instead uses step per row and
                // offset per column.
                Accumulator.copy(
                        target, 
                        row * SampleBuffer.getWidth(source) * columns + (col * columns),
                        buffer, 
                        bufPos + (col * offset), 
                        columns);
            }
        }
    }
    
    /**
     * Walks the lookup table and emits one segment per range of entries.
     * With a zero scale the interpolator is only initialised.
     *
     * @param task the render task that receives the segments
     * @param fitter the curve fitter
     */
    public void emitSegments(final RenderTask task, 
            final CurveFitter2 fitter) {

        // A zero scale only initialises.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int first = 0;
        final int end = RenderTask.getBufferLimit();
        // Every range in the threshold modes is compared against the first table entry.
        final double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value lies scale × 0.001 below the threshold.
                next = threshold - SplineInterpolator.scale * 0.001;
                last = first;
                // extend the range while the following entries stay below the threshold
                while (last < end - 1
                        && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            } else {
                // The range spans floor(scale) entries from first, at least one, e.g. scale 3.7 and
                // first 5 give last 7.
                last = Math.max(1, MathUtil.floor(SplineInterpolator.scale)) + first - 1;
                value = TableLookup.values[first];
                // Reading values[last] only when it is inside the table. A range past the end
                // emits nothing.
                if (last < end) {
                    next = TableLookup.values[last];
                }
            }

            boolean advance = false;
            if (last < end) {
                // FIRST keeps the start value, LAST takes the end value, anything else the midpoint
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only PARTIAL mode with a first entry below the threshold counts as a consumed
                // range.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[first] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, first, last);
                } else {
                    SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // The cursor moves past the range only for NONE mode or a consumed range. Otherwise
            // first moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                first = last + 1;
            } else {
                first = first + 1;
            }
            // Stops once the cursor passes the last valid index, end - 1.
            if (first > end - 1) {
                return;
            }
        }
    }
    
    public final long startRow;
    
    public final long endRow;
    
    public final long step;
    
    public final Buffer target;
    
    public final long columns;
    
    public final Buffer buffer;
    
    public final long offset;
    
    public final SampleBuffer source;
    
    private static String[] labels;
}
