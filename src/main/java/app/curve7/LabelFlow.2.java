package app.curve7;

import core.shared.common.types.Mode;
import core.shared.common.types.Phase;
import core.shared.common.math.MathUtil;
import core.shared.common.Profiler;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LabelFlow {

    public LabelFlow() {
    }

    private static Int2ObjectMap<PathGenerator[]> toIntKeyed(ImmutableMap<Integer, PathGenerator[]> paths) {
        return new Int2ObjectOpenHashMap<>(paths);
    }

    // Walks the lookup table segment by segment and hands each segment's level to the interpolator.
    public void interpolate(RenderTask task, CurveFitter2 gen2) {
        // A zero tolerance hands the whole task to create and skips the segment walk entirely.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int segmentStart = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lowerLevel = 0.0D;
            double level;
            int segmentEnd;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a threshold of 1.0 with tolerance 5 gives a
                // lower level of 0.995.
                lowerLevel = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the following entries stay below the threshold
                int cursor = segmentStart;
                // Stopping at bufferLimit - 1 keeps cursor + 1 inside the table.
                while (cursor < bufferLimit - 1 && TableLookup.values[cursor + 1] < threshold) {
                    cursor++;
                }
                level = threshold;
                segmentEnd = cursor;
            } else {
                // The segment end lies a scaled tolerance past the start; if it reaches the buffer
                // limit, lowerLevel stays 0.0 and the segment is dropped below.
                int cursor = MathUtil.scaleIndex(SplineInterpolator.tolerance) + segmentStart - 1;
                level = TableLookup.values[segmentStart];
                segmentEnd = cursor;
                if (cursor < bufferLimit) {
                    lowerLevel = TableLookup.values[cursor];
                }
            }

            boolean spanning;
            // A segment ending at or past the buffer limit emits nothing.
            if (segmentEnd >= bufferLimit) {
                spanning = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.EDGE) {
                        level = lowerLevel;
                    } else {
                        // The midpoint of the two levels is used, so a lower level of 2.0 and a
                        // level of 4.0 give 3.0.
                        level = 0.5 * (lowerLevel + level);
                    }
                }

                // Spanning applies only in the BELOW phase, when the segment's first entry is
                // under the threshold.
                spanning = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[segmentStart] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || spanning) {
                    SplineInterpolator.emitSpan(task, level, segmentStart, segmentEnd);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.getBufferSource(), level, 0.0);
                }
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || spanning) {
                next = segmentEnd + 1;
            } else {
                next = segmentStart;
            }

            segmentStart = next;
            // The walk ends once the next start passes the last table index.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }

}
