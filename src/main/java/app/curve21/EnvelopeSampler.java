package app.curve21;

import shared.render.core.flags.Mode;
import shared.render.core.flags.Phase;
import shared.render.core.math.MathUtil;
import shared.render.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class EnvelopeSampler {

    public void interpolate(RenderTask task, Bounds2 bounds) {
        // A zero SCALE hands the task to create and skips sampling.
        if (SplineInterpolator.SCALE == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double levelMin = 0.0;
            int end;
            double level;
            int last;
            if (SplineInterpolator.MODE != Phase.NONE) {
                // The low level sits SCALE thousandths under the top, e.g. top 10.0 and SCALE 500
                // give 9.5.
                levelMin = first - SplineInterpolator.SCALE * 0.001;
                end = start;
                // first is read once from values[0], so every scan stops at the first entry not
                // below it.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
                last = end;
            } else {
                // In NONE mode each span covers toIndex(SCALE) entries, e.g. 4 from start 0 gives
                // end 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.SCALE), 1) + start - 1;
                level = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    levelMin = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A span whose last index runs past the buffer draws nothing, but in NONE mode start
            // still advances and ends the loop.
            if (last < limit) {
                // SURFACE keeps the top level, OCEAN_FLOOR takes the low one, others the midpoint
                if (SplineInterpolator.REDUCE_VALUE != Mode.SURFACE) {
                    if (SplineInterpolator.REDUCE_VALUE != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (levelMin + level);
                    } else {
                        level = levelMin;
                    }
                }
                below = SplineInterpolator.MODE == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.MODE == Phase.NONE || below) {
                    SplineInterpolator.target(task, level, start, last);
                } else {
                    SplineInterpolator.fill(RenderTask.current(), level, 0.0);
                }
            }

            // the next span starts after this one unless a scanned span was not below the top level
            if (SplineInterpolator.MODE == Phase.NONE || below) {
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
