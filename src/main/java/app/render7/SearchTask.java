/*
 * Scans the TableLookup value table in segments from index 0 up to the render buffer limit and
 * reports each segment to SplineInterpolator. The static scale, phase and mode settings of
 * SplineInterpolator decide how segments are cut and which value is reported. When scale is zero,
 * the scan only sets up the interpolator. As a Runnable, run only hands off to the owner's
 * complete method.
 */
package app.render7;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app6.Owner;

public final class SearchTask implements Runnable {
	public final Owner owner;

	public SearchTask(Owner agent) {
		this.owner = agent;
	}

	@Override
	public void run()
    {
        this.owner.complete();
    }


	public void scanSegment(RenderTask task, CurveFitter2 fitter) {
        // Without a scale there is nothing to scan yet, only set up the interpolator
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Fixed for the whole scan; in SCAN phase, index 0 never compares below itself, so the
        // first entry is never reported as a range.
        double threshold = TableLookup.values[0];
        Profiler.tick();

        for (;;) {
            double other = 0.0D;
            int end;
            double value;

            if (SplineInterpolator.phase != Phase.STEP) {
                other = threshold - SplineInterpolator.scale * 0.001D;
                end = start;
                // Extend the segment while the following entry stays below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed step: the segment spans floor(scale) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                // Example: scale 3.7 at start 0 gives end 2 and the next start 3, and a scale
                // below 1 still gives a one-entry segment. If end reaches the limit, other stays 0
                // but nothing is reported.
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        // Any other mode reports the midpoint; for example, other 2 and value 4
                        // give 3.
                        value = 0.5D * (other + value);
                    } else {
                        value = other;
                    }
                }

                if (SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < threshold) {
                    advance = true;
                }

                if (SplineInterpolator.phase == Phase.STEP || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // Single-value report, used when the segment is not reported as a range.
                    SplineInterpolator.reportValue(RenderTask.enabled(), value, 0.0D);
                }
            }

            // Move past the segment when it was reported as a range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.STEP || advance) {
                start = end + 1;
            } else {
                start++;
            }

            // Ends the scan once start passes the last index below limit.
            if (start > limit - 1) {
                return;
            }
        }
	}
}
