package app.search;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataSink;

import app.curve22.Buffer;

import app.curve23.Frame;

public final class DoubleEncoder implements DataSink {
    private static String[] labels;

    public DoubleEncoder() {}

    public void encodeValue(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is reported and nothing in the table is walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        var x = 0;
        var limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        // Walks the table run by run, handing each run to the interpolator
        for (;;) {
            double scaledZ = 0.0;
            double z;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The scale is divided by 1000, so a scale of 500 puts scaledZ 0.5 below first.
                scaledZ = first - SplineInterpolator.scale * 0.001;
                end = x;
                // The run grows while the next entry is below first, and end stops at limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                z = first;
            } else {
                // In NONE mode a run spans floor(scale) entries; for example, scale 4.7 and x 8
                // give end 11.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + x - 1;
                z = TableLookup.values[x];
                // When end reaches the limit, scaledZ stays 0.0, and the run is skipped below.
                if (end < limit) {
                    scaledZ = TableLookup.values[end];
                }
            }
            boolean encode = false;
            if (end < limit) {
                // OCEAN_FLOOR keeps z, SURFACE takes scaledZ, and every other kind uses the
                // midpoint.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        z = 0.5 * (scaledZ + z);
                    } else {
                        z = scaledZ;
                    }
                }
                encode = SplineInterpolator.mode == Phase.DIRECT && TableLookup.values[x] < first;
                if (SplineInterpolator.mode == Phase.NONE || encode) {
                    SplineInterpolator.remapPalette(task, z, x, end);
                } else {
                    SplineInterpolator.fill(RenderTask.current(), z, 0.0);
                }
            }
            // x moves past the run when the run was remapped; otherwise x moves on by one entry.
            x = SplineInterpolator.mode == Phase.NONE || encode ? end + 1 : x + 1;
            if (x >= limit) {
                return;
            }
        }
    }

    @Override
    public void writeFrame(Frame frame, long timestamp) throws IOException {
        frame.setTimestamp(timestamp);
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public Buffer openBuffer() {
        return Buffer.DEFAULT;
    }

    @Override
    public void close() throws IOException {
    }
}
