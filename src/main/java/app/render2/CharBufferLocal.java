/*
 * Gives each thread its own 1024-char buffer and walks the shared sample table in windows,
 * reducing each window to one value and passing it to SplineInterpolator as a range or a single
 * report. With a zero scale the walk is skipped and create gets this buffer and the task instead.
 */
package app.render2;

import core.common.base.state.Mode;
import core.common.base.state.Phase;
import core.common.base.math.MathUtil;
import core.common.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class CharBufferLocal extends ThreadLocal<char[]> {

    private static String tokens[];

    @Override
    public char[] initialValue() {
        return new char[1024];
    }

    public void appendRange(RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int mid = 0;

        int limit = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double sample = 0.0;
            double mean;
            int max;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Sits just below first by scale/1000, e.g. first 2.0 and scale 500 give 1.5.
                sample = first - SplineInterpolator.scale * 0.001;
                max = mid;
                // skip ahead while the next value is still below the first one
                while (max < limit - 1 && TableLookup.values[max + 1] < first) {
                    max++;
                }
                mean = first;
            } else {
                // The window is floor(scale) entries wide, at least one, e.g. scale 3.7 and mid 4
                // give max 6, covering 4..6.
                max = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + mid - 1;
                mean = TableLookup.values[mid];
                if (max < limit) {
                    sample = TableLookup.values[max];
                }
            }

            boolean leading = false;
            // A window ending at or past limit reports nothing, but mid still advances below.
            if (max < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOW) {
                        // Default kinds average the window's end and start, LOW takes the end,
                        // SURFACE keeps the start.
                        mean = 0.5 * (sample + mean);
                    } else {
                        mean = sample;
                    }
                }
                leading = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[mid] < first;
                if (SplineInterpolator.mode == Phase.NONE || leading) {
                    SplineInterpolator.reportRange(task, mean, mid, max);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), mean, 0.0);
                }
            }

            // a reported range moves the start past its end; otherwise mid moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || leading) {
                next = max + 1;
            } else {
                next = mid + 1;
            }
            mid = next;
            // The walk ends once next reaches limit, e.g. limit 10 stops at next 10.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
