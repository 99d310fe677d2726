/*
 * Walks the shared table TableLookup.values from index 0 up to RenderTask's buffer limit,
 * splitting it into runs and reporting each run, or a single value, through SplineInterpolator.
 * The static scale, mode and kind fields on SplineInterpolator choose how runs are measured and
 * which value is reported. createHandle separately supplies the configured Cursor for this curve.
 */
package app.animation.curve;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.search.GuiUtils;

import config.Flags;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import defaults.CurveDefaults;

import app.curve15.RenderTask;

import app6.Cursor;

public final class LineBreaker extends CurveBase {

    public LineBreaker(int id, String name) {
        super(id, name);
    }

    @Override public Cursor createHandle() {
        // Builds a new Cursor from the default handle setting and configures it with the default
        // flags.
        return GuiUtils.configure(new Cursor(CurveDefaults.HANDLE), Flags.DEFAULT);
    }


    @Override
    public void layoutSegment(RenderTask task, CurveFitter fitter) {
        int startIndex, endIndex;
        double value, sample, extra;

        // A zero scale reports and returns before layout.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        startIndex = 0;
        // Read once, so every index bound in the loop uses the same limit.
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the threshold that runs in the non-NONE modes are compared
        // with.
        value = TableLookup.values[0];
        Profiler.start();

        do {
            sample = 0.0;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Sample sits just below the threshold, e.g. scale 2 and value 10 give 9.998.
                sample = value - SplineInterpolator.scale * 0.001;
                endIndex = startIndex;
                // extend the run while the following entries stay below the first table value
                while (endIndex < bufferLimit - 1 && TableLookup.values[endIndex + 1] < value) {
                    endIndex++;
                }
                extra = value;
            } else {
                // A fixed-width run covers floor(scale) entries, at least one, e.g. scale 4.7 from
                // start 8 ends at index 11.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;

                extra = TableLookup.values[startIndex];
                // A fixed run that reaches past the limit leaves sample at 0 and reports nothing.
                if (endIndex < bufferLimit) {
                    sample = TableLookup.values[endIndex];
                }
            }

            boolean advance = false;
            if (endIndex < bufferLimit) {
                // SURFACE keeps extra, OCEAN_FLOOR takes sample, and any other kind averages them,
                // e.g. 9.998 and 10 give 9.999.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        extra = sample;
                    } else {
                        extra = 0.5 * (sample + extra);
                    }
                }

                // PARTIAL reports a segment only when the run starts below the threshold; other
                // non-NONE modes report a single value instead.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < value;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.reportSegment(task, extra, startIndex, endIndex);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), extra, 0.0);
                }
            }

            // only move past the run when a segment was reported; otherwise move on by one
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startIndex = endIndex + 1;
            } else {
                startIndex = startIndex + 1;
            }
        } while (startIndex <= bufferLimit - 1);
    }
}
