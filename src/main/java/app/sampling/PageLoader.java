package app.sampling;

import lib.core.util.Profiler;
import lib.core.util.enums.Mode;
import lib.core.util.enums.Phase;
import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import loading.LoadTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class PageLoader extends TransformPipeline {
    public final HandlerRegistry handler;

    public PageLoader(HandlerRegistry handler) {
        this.handler = handler;
    }

    @Override
    public void build() {
        mapValues(new LoadTask(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale sends the whole task to SplineInterpolator.create instead of the table
        // walk.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();
        // Walk the table segment by segment until the limit is passed
        while (true) {
            double previous = 0.0d;
            int index;
            double current;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = reference - SplineInterpolator.scale * 0.001d;
                index = offset;
                // Scans forward while the next entry is still below the reference, stopping one
                // short of limit so index + 1 stays inside the limit.
                while (index < limit - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                current = reference;
                end = index;
            } else {
                // In NONE mode each segment spans floor(scale) entries; with scale 3.7 and offset
                // 5, index is 3 + 5 - 1 = 7.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                current = TableLookup.values[offset];
                end = index;
                if (index < limit) {
                    previous = TableLookup.values[index];
                }
            }

            // A segment whose end reaches limit is skipped without emitting a range or point.
            if (end >= limit) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.COORDINATE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than COORDINATE and OCEAN_FLOOR take the midpoint; previous
                        // 2.0 and current 4.0 give 3.0.
                        current = 0.5d * (previous + current);
                    } else {
                        current = previous;
                    }
                }
                // Under PARTIAL, an offset entry below the reference forces a range instead of a
                // single point.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < reference) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.createRange(task, current, offset, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.getCurrent(), current, 0.0d);
                }
            }

            // Advance past the segment; otherwise offset moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                next = end + 1;
            } else {
                // The next pass starts one entry later.
                next = offset + 1;
            }
            offset = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
