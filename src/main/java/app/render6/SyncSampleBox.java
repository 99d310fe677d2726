/*
 * Reads a fixed-size block into a byte buffer, and walks the shared lookup table in ranges,
 * passing a value for each range to the spline interpolator's render or emit calls. The
 * interpolator's static tolerance, mode and kind choose the path. A zero tolerance hands the whole
 * task off. NONE mode uses fixed-width ranges. Other modes scan forward from a threshold taken
 * from the first table entry.
 */
package app.render6;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.Bounds2;
import app.curve5.AbstractCodec;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public class SyncSampleBox extends AbstractCodec {

    private static String[] labels;
    private byte[] buffer;

    public SyncSampleBox() {
        super();
    }

    @Override
    public void prepareBuffer(DataReader reader) throws IOException {
        // A new array is allocated on each call, so a buffer returned earlier by getBuffer keeps
        // its old contents.
        buffer = new byte[BUFFER_SIZE];
        reader.readFully(buffer);
    }

    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public void encodeSamples(RenderTask task, Bounds2 bounds) {

        // A zero tolerance cannot offset the threshold, so the whole task is handed to the
        // interpolator instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold stays fixed at the first table value for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            int pos;
            double current;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                next = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the following table entry stays below the threshold
                pos = start;
                while (pos < limit - 1 && TableLookup.values[pos + 1] < threshold) {
                    pos++;
                }
                current = threshold;
                end = pos;
            } else {
                // The range width is the converted tolerance, but at least one. For example, a
                // tolerance converting to 3 with start 5 gives pos 7, covering entries 5 to 7.
                pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                current = TableLookup.values[start];
                end = pos;
                if (pos < limit) {
                    next = TableLookup.values[pos];
                }
            }

            boolean below = false;
            // A range whose end lies at or past the limit renders or emits nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds use the midpoint of the two values; SURFACE keeps current
                        // and OCEAN_FLOOR takes next.
                        current = 0.5 * (next + current);
                    } else {
                        current = next;
                    }
                }

                // This is only true in SCAN mode, when the range's first entry is below the
                // threshold.
                below = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.render(task, current, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), current, 0.0);
                }
            }

            // the next range starts after the current one when it was consumed; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start passes the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
