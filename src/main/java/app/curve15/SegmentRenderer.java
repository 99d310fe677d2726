/*
 * Walks a shared value table in segments and hands each segment to SplineInterpolator.create,
 * reading the interpolator's static offset, phase and mode as shared settings. When offset is zero
 * the whole task is passed on at once. Otherwise it loops from position 0 toward the buffer limit,
 * picking a segment end and a drawn value on each pass before moving startPos forward.
 */
package app.curve15;

import app.core.Profiler;
import app.core.math.MathUtil;
import app.core.state.Mode;
import app.core.state.Phase;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class SegmentRenderer {

    public void drawSegments(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startPos = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference level for the non-stepped branch and for the
        // advance test below.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lastY = 0.0;
            int pos;
            double value;
            int segmentEnd;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // lastY sits just below first, lowered by offset scaled by 0.001; for example,
                // first 2.0 and offset 10 give 1.99.
                lastY = first - SplineInterpolator.offset * 0.001;
                pos = startPos;
                // skip the entries that stay below the first value
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                value = first;
                segmentEnd = pos;
            } else {
                // In stepped phase a segment spans floor(offset) entries, at least one: offset 3.7
                // from startPos 5 gives pos 7.
                pos = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + startPos - 1;
                value = TableLookup.values[startPos];
                segmentEnd = pos;
                // pos can reach limit, so the table is read only inside the buffer, else lastY
                // stays 0.
                if (pos < limit) {
                    lastY = TableLookup.values[pos];
                }
            }

            boolean advance;
            // A segment ending at or past the buffer limit draws nothing; advance stays false.
            if (segmentEnd >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Modes other than START and END take the midpoint of lastY and value;
                        // START keeps value unchanged.
                        value = 0.5 * (lastY + value);
                    } else {
                        value = lastY;
                    }
                }
                // advance holds only in continuous phase when the entry at startPos lies below
                // first.
                advance = SplineInterpolator.phase == Phase.CONTINUOUS
                        && TableLookup.values[startPos] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || advance) {
                    SplineInterpolator.create(task, value, startPos, segmentEnd);
                } else {
                    SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // the next segment starts after this one; otherwise startPos moves on by one entry
            int next;
            if (SplineInterpolator.phase == Phase.STEPPED || advance) {
                next = segmentEnd + 1;
            } else {
                next = startPos + 1;
            }
            startPos = next;
            // The loop ends once startPos passes the last buffer index.
            if (startPos > limit - 1) {
                return;
            }
        }
    }
}
