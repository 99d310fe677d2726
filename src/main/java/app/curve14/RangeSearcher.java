/*
 * Provides string lookups and a routine that splits TableLookup.values into runs from index 0 and
 * passes each run to SplineInterpolator. searchRange reads SplineInterpolator's static tolerance,
 * mode and valueMode to choose each run's width and the value drawn for it. A tolerance of exactly
 * zero hands the whole job to SplineInterpolator.create instead.
 */
package app.curve14;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.animation.curve.Config;

public class RangeSearcher {

    public static String loadName() {
        return Compass.getString(0xffff90b2 ^ 0xffff8fb2);
    }

    public static String loadConfig() {
        return Config.getText();
    }

    public static String loadText() {
        return Compass.getString(0x1f01);
    }

    public static String loadLabel() {
        return Compass.getString(0x1f02);
    }

    private static String[] labels;

    // Walks the table values in runs and hands each run to the interpolator.
    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once and never updated, so every comparison below is against entry 0.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits just under first: tolerance 2 with first 5.0 gives 4.998.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The run grows while later values stay below first, and stops at limit - 1
                // so that end + 1 stays inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width run of floor(tolerance) entries, at least one: tolerance 3.7 from
                // start 0 gives end 2, while tolerance 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // Here end can pass the buffer; lower then stays 0.0 and nothing is drawn.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.valueMode != Mode.DIRECT) {
                    if (SplineInterpolator.valueMode == Mode.LOWER) {
                        value = lower;
                    } else {
                        // Midpoint of the two, so lower 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (lower + value);
                    }
                }
                // At start 0 the entry is first itself, so the first pass never matches.
                matched = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawLine(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // A drawn range moves the start forward; otherwise start moves on by one entry.
            int next;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // end is never below start, so start grows on every pass and the loop ends; a
            // fixed-width run that overruns limit also ends it here.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
