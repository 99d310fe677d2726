/*
 * Fits a render path by stepping through the shared TableLookup values from index 0 up to the
 * task's buffer limit, passing each span to SplineInterpolator.fill or SplineInterpolator.create.
 * fitPath reads its scale, phase mode and kind from static SplineInterpolator fields, so these
 * must be set before it runs. The constructor hands both bounds to MarkedToken, and createCursor
 * gives the default cursor.
 */
package app.render6;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.numeric.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve7.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve20.MarkedToken;
import app.cursor.CursorType;

public final class Interpolator3 extends MarkedToken {

    public Interpolator3(Bounds bounds, Bounds omission) {
        super(bounds, omission);
    }

    @Override
    public CursorType createCursor() {
        return CursorType.DEFAULT;
    }

    @Override
    public void fitPath(RenderTask task, CurveFitter2 fitter) {
        // A zero scale delegates preparation, and no segment is fitted.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.prepare(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Read once, so every pass compares against the first entry; with start at 0 in PARTIAL
        // mode the below test is false, as values[0] is not less than itself.
        double reference = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double midpoint = 0.0;
            double frame;
            int progress;
            if (SplineInterpolator.mode != Phase.NONE) {
                midpoint = reference - SplineInterpolator.scale * 0.001;
                progress = start;
                // advance over the entries that stay below the reference value
                while (progress < limit - 1 && TableLookup.values[progress + 1] < reference) {
                    progress++;
                }
                frame = reference;
            } else {
                // In NONE mode a span covers max(round(scale), 1) entries: scale 3.4 with start 4
                // gives progress 3 + 4 - 1 = 6, covering entries 4 to 6.
                progress = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                frame = TableLookup.values[start];
                if (progress < limit) {
                    midpoint = TableLookup.values[progress];
                }
            }
            int next;
            // In NONE mode a span running past the buffer ends the fit, since progress + 1 exceeds
            // limit - 1.
            if (progress >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? progress + 1 : start;
            } else {
                // POINT keeps frame as set above, SURFACE takes the midpoint, and other kinds
                // average the two, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.POINT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        frame = 0.5 * (midpoint + frame);
                    } else {
                        frame = midpoint;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fill(task, frame, start, progress);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), frame, 0.0);
                }
                // without a filled segment, start moves on by one entry
                next = SplineInterpolator.mode == Phase.NONE || below ? progress + 1 : start + 1;
            }
            start = next;
            // The last usable index is limit - 1; passing it ends the fit.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
