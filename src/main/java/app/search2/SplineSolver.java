/*
 * Abstract solver whose subclasses supply findIndex. locate delegates a range search to a
 * registry-held SoundProcessor. refine walks TableLookup.values from index 0 up to
 * RenderTask.getBufferLimit() in runs. For each run it derives an end index and a level c1 from
 * SplineInterpolator's static tolerance, mode and kind, then passes them to SplineInterpolator.
 * All of its control comes from that shared static state rather than from the arguments.
 */
package app.search2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve.Environment;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.aim.AttributeKey2;

import app.curve15.RenderTask;

public abstract class SplineSolver {

    public SplineSolver() {
    }

    public abstract int findIndex(Buffer buffer, AttributeKey2 key, int finalCursor);

    public int locate(Buffer buffer, AttributeKey2 key) {
        // The result is whatever the registered SoundProcessor returns for the key's start, end
        // and step.
        return Environment.getInstance().getRegistry()
                .lookup(SoundProcessor.class)
                .search(buffer, key.getStart(), key.getEnd(), key.getStep());
    }

    public void refine(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create, and no scan happens.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int length = RenderTask.getBufferLimit();
        // The first sample is read once and serves as the reference level for every run.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double cMin = 0.0D;
            int i0;
            double c1;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The floor sits tolerance thousandths below the first sample, e.g. first = 10 and
                // tolerance = 500 give cMin = 9.5.
                cMin = first - SplineInterpolator.tolerance * 0.001D;
                i0 = start;
                // skip ahead while the following sample is still below the first value
                while (i0 < length - 1 && TableLookup.values[i0 + 1] < first) {
                    i0++;
                }
                c1 = first;
                end = i0;
            } else {
                // The run width is floor(tolerance), at least 1; e.g. tolerance 3.7 and start 5
                // give i0 = 7, so cMin = values[7].
                i0 = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                c1 = TableLookup.values[start];
                end = i0;
                if (i0 < length) {
                    cMin = TableLookup.values[i0];
                }
            }

            // Only the NONE branch can push end past the buffer; then nothing is applied, and next
            // = end + 1 ends the loop.
            if (end >= length) {
                i0 = 0;
            } else {
                // DEFAULT keeps c1 and OCEAN_FLOOR uses cMin; other kinds take the midpoint, e.g.
                // cMin 9.5 and c1 10 give 9.75.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        c1 = 0.5D * (cMin + c1);
                    } else {
                        c1 = cMin;
                    }
                }

                // i0 is reused here as a flag: it is 1 only in PARTIAL mode when the run's first
                // sample is below the reference.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
                    i0 = 1;
                } else {
                    i0 = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || i0 != 0) {
                    SplineInterpolator.applyInterpolation(task, c1, start, end);
                } else {
                    // This path goes to RenderTask.current() rather than to the task argument.
                    SplineInterpolator.apply(RenderTask.current(), c1, 0.0D);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || i0 != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // end is never below start, so each pass advances start by at least one, and the loop
            // terminates.
            if (next > length - 1) {
                return;
            }
        }
    }
}
