/*
 * Walks the shared TableLookup.values table from index 0 up to RenderTask's buffer limit. For each
 * start index it picks a segment end and a value, then hands them to SplineInterpolator's emit or
 * report. SplineInterpolator's mode, kind and tolerance fields steer each choice, and a zero
 * tolerance skips the walk in favour of emitAll.
 */
package app.curve8;

import lib.base.common.options.Mode;
import lib.base.common.options.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class PlaybackScheduler {
    private static String[] labels;
    
    public void scheduleSegments(
        RenderTask task, CurveFitter2 fitter) {
        // Only an exact 0.0 tolerance takes the emitAll branch.
        if (SplineInterpolator.tolerance != 0.0) {
            int startIndex = 0;
            int limit = RenderTask.getBufferLimit();
            // firstValue stays fixed at entry 0 for the whole walk, so every comparison is
            // measured against it.
            double firstValue = TableLookup.values[0];
            Profiler.start();
            
            while (true) {
                int pos;
                double value;
                double threshold = 0.0;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // Tolerance is scaled by 0.001, so tolerance 50 with firstValue 10 gives
                    // threshold 9.95.
                    threshold = 
                        firstValue - 
                        SplineInterpolator.tolerance * 0.001;
                    pos = startIndex;
                    // skip ahead while the following entries stay below the first value
                    while (pos < limit - 1 && 
                        TableLookup.values[pos + 1] < firstValue)
                        ++pos;
                    value = firstValue;
                } else {
                    // In NONE mode a segment spans max(toInt(tolerance), 1) entries, so tolerance
                    // 3 from startIndex 4 gives pos 6, and values[6] becomes the threshold.
                    pos = Math.max( MathUtil.toInt(
                        SplineInterpolator.tolerance), 1 ) + 
                        startIndex - 1;
                    value = TableLookup.values[startIndex];
                    // When pos runs past the buffer, threshold stays 0.0, but the check below then
                    // skips its use.
                    if (pos < limit)
                        threshold = TableLookup.values[pos];
                }
                
                boolean partial = false;
                // A pos at or past limit means nothing is emitted or reported for this start.
                if (pos < limit) {
                    // SURFACE keeps value, OCEAN_FLOOR takes the threshold, and other kinds
                    // take the midpoint, so 2 and 4 give 3.
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        if (SplineInterpolator.kind == 
                            Mode.OCEAN_FLOOR)
                            value = threshold;
                        else
                            value = 0.5d * 
                                (threshold + value);
                    }
                    partial = SplineInterpolator.mode == Phase.PARTIAL && 
                        TableLookup.values[startIndex] < firstValue;
                    if (SplineInterpolator.mode == Phase.NONE || partial)
                        SplineInterpolator.emit(task, value, startIndex, pos);
                    else
                        SplineInterpolator.report(RenderTask.isEnabled(), 
                                                  value, 
                                                  0.0);
                }
                
                // a segment that was emitted moves the start forward; otherwise startIndex moves on
                // by one entry
                int next;
                if (SplineInterpolator.mode == Phase.NONE || partial)
                    next = pos + 1;
                else
                    next = startIndex + 1;
                startIndex = next;
                // Here next = pos + 1 in NONE mode, so a pos past the buffer ends the loop at
                // once.
                if (next > limit - 1)
                    return;
            }
        } else {
            SplineInterpolator.emitAll(this, task);
        }
    }
    
}
