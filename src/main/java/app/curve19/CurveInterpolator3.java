/*
 * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), choosing a level for
 * each segment and emitting it through SplineInterpolator. SplineInterpolator's static tolerance,
 * phase and mode steer every step, and a zero tolerance hands the whole task to
 * SplineInterpolator.create instead. perform separately re-encodes one string slot of a Settings
 * object.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;

import app.TypeDescriptor;

import app.layout.Settings;
import app.layout.Encoder2;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve22.SegmentRenderer;

public class CurveInterpolator3 implements Renderer3 {

    private static String[] lookupNames;

    public final SegmentRenderer source;

    public CurveInterpolator3( SegmentRenderer renderer ) {
        source = renderer;
    }

    @Override
    public void perform( Settings coder ) throws Exception {
        // Reads slot 0 of stringType2, encodes it with Encoder2 and writes the result back to the
        // same slot.
        coder.write(
          TypeDescriptor.stringType2, 0,
          Encoder2.encode( coder.lookup( TypeDescriptor.stringType2, 0 ) )
        );
    }

    public void interpolate( RenderTask task, CurveFitter2 fitter ) {
        // Only an exact 0.0 takes this path, so any nonzero tolerance, however small, runs the
        // loop below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create( this, task );
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.mark();

        while (true) {
            double alternative = 0.0;
            int index;
            double level;
            int end;

            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The alternative sits a thousandth of the tolerance below the first value, e.g.
                // first 2.0 and tolerance 5 give 1.995.
                alternative = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                level = first;
                end = index;
            } else {
                // The segment spans floor(tolerance) entries, never fewer than one, e.g. tolerance
                // 3.7 at start 4 gives index 6.
                index = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                level = TableLookup.values[start];
                end = index;
                // When the segment runs past the buffer, alternative stays 0.0.
                if (index < limit) {
                    alternative = TableLookup.values[index];
                }
            }

            int next;
            if (end >= limit) {
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                // LEFT keeps the lower level, RIGHT takes the other one, anything else averages both
                if (SplineInterpolator.mode != Mode.LEFT) {
                    if (SplineInterpolator.mode == Mode.RIGHT) {
                        level = alternative;
                    } else {
                        level = 0.5 * (alternative + level);
                    }
                }

                // True only in ASCENDING phase when the start entry lies below the first value.
                boolean below = SplineInterpolator.phase == Phase.ASCENDING
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.INDEXED || below) {
                    // Fills the whole range start..end with one level, then resumes after end.
                    SplineInterpolator.fillRange( task, level, start, end );
                    next = end + 1;
                } else {
                    // Adds a single point and advances by only one entry.
                    SplineInterpolator.addPoint( RenderTask.current(), level, 0.0 );
                    next = start + 1;
                }
            }

            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }
}
