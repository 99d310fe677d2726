/*
 * Scans TableLookup.values from index 0 up to RenderTask's buffer limit in runs, takes a bound for
 * each run from settings in SplineInterpolator, and passes it to report with the run's indices or
 * to reportValue. In FIXED mode each run has a set length. Otherwise a run extends while the
 * following entries stay below the first table value. A zero tolerance hands the task to
 * SplineInterpolator.create and skips the scan.
 */
package app.render4;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.SeekController;

public class SearchCursor extends SeekController {
    public boolean dirty;
    public boolean ready;

    public SearchCursor() {
        // The two operands differ, so the XOR is nonzero and ready starts true.
        ready = (0x1248 ^ 0x1249) != 0;
    }

    @Override
    public void handleEvent(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int scanIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Every comparison in the loop is against this first entry, which is read once before
        // scanning.
        double searchValue = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lowerBound;
            double upperBound = 0.0;
            int endIndex;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // The tolerance is scaled by 0.001, so a tolerance of 2 puts upperBound 0.002
                // below searchValue.
                upperBound = searchValue - SplineInterpolator.tolerance * 0.001;
                endIndex = scanIndex;
                while (endIndex < bufferLimit - 1
                        && TableLookup.values[endIndex + 1] < searchValue) {
                    endIndex++;
                }
                lowerBound = searchValue;
            } else {
                // the tolerance gives the length of the run
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + scanIndex - 1;
                lowerBound = TableLookup.values[scanIndex];
                if (endIndex < bufferLimit) {
                    upperBound = TableLookup.values[endIndex];
                }
            }
            boolean inRange = false;
            // A run that ends at or past the limit is not reported.
            if (endIndex < bufferLimit) {
                // LOWER keeps lowerBound, UPPER takes upperBound, and any other kind uses their
                // midpoint.
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind != Mode.UPPER) {
                        lowerBound = 0.5 * (upperBound + lowerBound);
                    } else {
                        lowerBound = upperBound;
                    }
                }
                // At scanIndex 0 this compares the first entry with itself, so it is false.
                inRange = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[scanIndex] < searchValue;
                if (SplineInterpolator.mode == Phase.FIXED || inRange) {
                    SplineInterpolator.report(task, lowerBound, scanIndex, endIndex);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), lowerBound, 0.0);
                }
            }
            // a reported run moves the scan past its end; otherwise scanIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.FIXED || inRange) {
                scanIndex = endIndex + 1;
            } else {
                scanIndex++;
            }
            if (scanIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
