/*
 * Copies bitmaps while recording whether the copy equals its source, and on close hands that flag
 * to the store and detaches the listener. It also walks the shared TableLookup.values table in
 * segments up to RenderTask's buffer limit, and emits one SplineInterpolator.create call per
 * segment. SplineInterpolator's static tolerance, mode and smoothing choose the segment bounds and
 * the value passed.
 */
package app;

import engine.core.base.option.Mode;
import engine.core.base.option.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ArrayUtils2;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app.curve15.RenderTask;

import app.animation.curve.AbstractClientPlayer;

import app.curve22.Input;

public class PageLoadTask implements Runnable {

    private static String[ ] names;
    private AbstractClientPlayer store;
    private Input listener;
    private boolean finished;

    public PageLoadTask( AbstractClientPlayer store, Input listener ) {
        this.store = store;
        this.listener = listener;
    }

    public void run() {
    }

    public Bitmap transform( Bitmap buffer ) {
        Bitmap result = ArrayUtils2.copy( buffer );
        // The flag stays false until a transform runs, and close reports its latest value to the
        // store.
        finished = ArrayUtils2.isSame( buffer, result );
        return result;
    }

    public void close() {
        // The null check lets close run more than once: clearStore nulls the store, so a later
        // call skips the store calls.
        if (store != null) {
            store.removeListener( listener );
            store.setFinished( finished );
        }
        clearStore();
    }

    public void clearStore() {
        store = null;
    }

    public boolean isFinished() {
        return finished;
    }

    public void scanRange( RenderTask renderTask, CurveFitter2 fitter ) {
        // Without a tolerance the interpolator handles the task directly
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create( this, renderTask );
            return;
        }
        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // The peak is read once from index 0 and never changes inside the loop.
        double peak = TableLookup.values[ 0 ];
        Profiler.update();
        while (true) {
            double threshold = 0.0;
            int endIndex;
            double peakVal;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits tolerance thousandths below the peak; with peak 10 and
                // tolerance 5 it is 9.995.
                threshold = peak - SplineInterpolator.tolerance * 0.001;
                endIndex = startIndex;
                // The end index grows while the next entry stays below the peak, and it never
                // passes limit - 1.
                while (endIndex < limit - 1 && TableLookup.values[ endIndex + 1 ] < peak) {
                    endIndex++;
                }
                peakVal = peak;
            } else {
                // The segment spans floor(tolerance) entries, at least one, from startIndex; with
                // tolerance 2.5 and startIndex 4, endIndex is 5.
                endIndex = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + startIndex - 1;
                peakVal = TableLookup.values[ startIndex ];
                if (endIndex < limit) {
                    threshold = TableLookup.values[ endIndex ];
                }
            }
            boolean advance = false;
            // A fixed-width segment ending at or past the limit emits nothing, but startIndex
            // still advances below.
            if (endIndex < limit) {
                if (SplineInterpolator.smoothing != Mode.RAW) {
                    if (SplineInterpolator.smoothing != Mode.OCEAN_FLOOR) {
                        // Any smoothing besides RAW and OCEAN_FLOOR averages the two values, so
                        // threshold 4 and peakVal 6 give 5.
                        peakVal = 0.5 * ( threshold + peakVal );
                    } else {
                        peakVal = threshold;
                    }
                }
                // Advance is true only in SEGMENTED mode when the segment's first entry lies below
                // the peak.
                advance = SplineInterpolator.mode == Phase.SEGMENTED && TableLookup.values[ startIndex ] < peak;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create( renderTask, peakVal, startIndex, endIndex );
                } else {
                    SplineInterpolator.create( RenderTask.isEnabled(), peakVal, 0.0 );
                }
            }
            // Move on past the segment; otherwise move on by one index
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startIndex = endIndex + 1;
            } else {
                startIndex = startIndex + 1;
            }
            // The scan stops once startIndex passes the last valid index, limit - 1.
            if (startIndex > limit - 1) {
                return;
            }
        }
    }

}
