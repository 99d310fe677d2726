package app.render6;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import curve3.Samples;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathSmoother {

    public void smooth(RenderTask task, Bounds2 bounds) {
        // A zero scale goes to the default emitter instead of walking the table.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.emitDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = Samples.values[0];
        Profiler.start();
        do {
            double next = 0.0d;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits scale thousandths below the first sample. For example, scale
                // 2 and first 1.0 give 0.998.
                next = first - SplineInterpolator.scale * 0.001d;
                // skip ahead while the following sample stays below the first value
                index = start;
                while (index < count - 1 && Samples.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The segment spans floor(scale) samples from start. For example, scale 3.7 and
                // start 5 give end 7, covering samples 5 to 7.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                end = index;
                if (index < count) {
                    next = Samples.values[index];
                }
            }
            // from here on index only flags whether the segment advances
            if (end >= count) {
                // A segment that runs past the buffer limit emits nothing, and start moves on by
                // one sample unless the mode is NONE.
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind == Mode.NEXT) {
                        value = next;
                    } else {
                        // Any kind other than OCEAN_FLOOR or NEXT uses the midpoint of the two
                        // values.
                        value = 0.5d * (next + value);
                    }
                }
                index = SplineInterpolator.mode == Phase.FORWARD && Samples.values[start] < first ? 1 : 0;
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.enable(), value, 0.0d);
                }
            }
            // Start moves past the segment in NONE mode or when the forward flag is set, otherwise
            // on by one sample.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
