/*
 * Writes a three-short position to a Settings writer and walks the sample table in ranges,
 * emitting curve values through SplineInterpolator. Static fields on SplineInterpolator pick the
 * path: a zero scale hands off to create, mode sets where a range ends and how far the walk
 * advances, and filter picks the emitted value.
 */
package app.search4;

import app.Constants2;
import app.layout.Settings;
import app.layout.ThrowingConsumer;
import app.curve5.CurveFitter2;
import lib.core.common.Profiler;
import lib.core.common.math.MathUtil;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import app.curve15.RenderTask;
import samples.Samples;
import app.search.World;
import app.curve10.SplineInterpolator;

public class PositionPacket implements ThrowingConsumer {
    private static String[] tags;
    public final short x;
    public final short y;
    public final short z;
    public final World origin;

    public PositionPacket(World origin, short x, short y, short z) {
        this.origin = origin;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void accept(Settings out) throws Exception {
        // The writes go out in x, y, z order, with x using Constants2.shortType and y and z both
        // using Constants2.holderA.
        out.writeShort(Constants2.shortType, this.x);
        out.writeShort(Constants2.holderA, this.y);
        out.writeShort(Constants2.holderA, this.z);
    }

    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to create instead of walking the table.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every range is compared against this first sample, which is read once and not changed
        // inside the loop.
        double first = Samples.values[0];
        Profiler.start();
        do {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the scale below the first sample, e.g.
                // scale 2.0 and first 5.0 give 4.998.
                low = first - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following samples stay below the first one
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width ranges: a floored scale of 3 starting at 0 ends at 2, and a floored
                // scale below 1 still gives one-sample ranges.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    low = Samples.values[end];
                }
            }
            boolean split = false;
            // A range ending past the buffer emits nothing. Filters other than SURFACE and
            // OCEAN_FLOOR average, e.g. low 2.0 and value 4.0 give 3.0.
            if (end < count) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                split = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.emitSegment(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move past the range when the mode is NONE or the range was split; otherwise on by one sample
            start = SplineInterpolator.mode != Phase.NONE && !split ? start + 1 : end + 1;
        } while (start <= count - 1);
    }
}
