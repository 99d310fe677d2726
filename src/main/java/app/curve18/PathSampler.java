/*
 * Measures the straight-line distance between two integer points, and splits TableLookup.values
 * into ranges that it reports. flattenPath reads the shared static settings
 * SplineInterpolator.tolerance, mode and kind. These decide how wide each range is, which value it
 * carries and how far the start index moves. Each range goes to SplineInterpolator.report until
 * the start passes RenderTask.getBufferLimit().
 */
package app.curve18;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.util.MathUtil;

import app.curve2.Placeholder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.Sampler;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Interpolator;

public class PathSampler implements Interpolator {
    public PathSampler() {
    }

    @Override
    public float interpolate(Sampler sampler, Placeholder placeholder, int x1, int y1, int x2, int y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        // Euclidean distance, so (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public void flattenPath(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance delegates the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits tolerance thousandths below the first sample, so first 10 and
                // tolerance 500 give 9.5.
                next = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // Extend the segment over the following samples that stay below the first one.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // Without a phase, each range spans tolerance samples and at least one, so
                // tolerance 3 from start 0 ends at index 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A range whose end runs past the buffer is not reported, though start still advances
            // below.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = next;
                    } else {
                        // Kinds other than RAW and OCEAN_FLOOR report the midpoint, so value 4 and
                        // next 6 give 5.
                        value = 0.5D * (next + value);
                    }
                }

                // In PARTIAL mode the start only moves past the range once the sample at start
                // drops below the first one.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping past end keeps reported ranges from overlapping; in the other branch the
                // start slides by one sample.
                start = end + 1;
            } else {
                ++start;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
