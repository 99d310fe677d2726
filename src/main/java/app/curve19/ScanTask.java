package app.curve19;

import lib.engine.core.Profiler;
import lib.engine.core.flags.Mode;
import lib.engine.core.flags.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.AnimatorBase;

/**
 * Class <strong>ScanTask</strong>
 */
public class ScanTask extends AnimatorBase {

    /**
     * Construct me.
     *
     * @param name        of animator
     * @param wrappedPre  runnable
     * @param wrappedPost runnable
     */
    public ScanTask( String name, Runnable wrappedPre, Runnable wrappedPost ) {
        super(name, wrappedPre, wrappedPost);
    }

    /**
     * Walk the value table segment by segment and emit one value per segment.
     *
     * @param task task to emit into
     * @param fitter   not used
     */
    @Override
	public void locate( RenderTask task, CurveFitter2 fitter ) {
        // not set up yet: create and stop here
        if (SplineInterpolator.scale == 0.0) {
            // A scale of exactly 0.0 marks the interpolator as not set up, so the first call only
            // creates it and emits nothing.
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once from the first table entry and stays fixed for the whole walk;
        // every segment is measured against it.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double window = 0.0;
            double value;
            int position;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The window sits scale thousandths below first, e.g. first 10.0 with scale
                // 500 gives 9.5.
                window = first - SplineInterpolator.scale * 0.001;
                position = start;
                // advance while the following values stay below the first one
                while (position < limit - 1 && TableLookup.values[position + 1] < first) {
                    position++;
                }
                value = first;
            } else {
                // fixed-width segment
                position = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                // With scale 4 and start 8, position is 11, so the segment covers entries 8 to 11.
                value = TableLookup.values[start];
                // The last segment may reach past the limit; window then stays 0.0 and nothing is
                // emitted.
                if (position < limit) {
                    window = TableLookup.values[position];
                }
            }

            boolean found = false;
            if (position < limit) {
                if (SplineInterpolator.filter != Mode.NONE) {
                    if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                        // OCEAN_FLOOR takes the window alone, while other filters average it with
                        // the value.
                        value = window;
                    } else {
                        value = 0.5 * (window + value);
                    }
                }

                // A segment counts as found only in PARTIAL mode when its first entry lies below
                // first.
                found = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.emit(task, value, start, position);
                } else {
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
                }
            }

            // move past the segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || found) {
                start = position + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
