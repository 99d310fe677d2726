package app.graphics.layout;

import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ParticleSettings {

    /**
     * Steps through the shared value table from index 0, drawing a segment per range or a point
     * per entry as set by the static phase and blend mode in SplineInterpolator.
     */
    public void apply(final RenderTask task, final CurveFitter2 fitter) {
        // Without elapsed time there is nothing to step through
        if (SplineInterpolator.time == 0.0) {
            SplineInterpolator.drawIdle(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();

        do {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.playbackMode != Phase.INDEXED) {
                // Target sits time*0.001 below first, so a time of 500 gives first minus 0.5.
                target = first - SplineInterpolator.time * 0.001;
                int j = index;
                // Advance while the next entry is still below the first value
                while (j < count - 1 && TableLookup.values[j + 1] < first) {
                    j++;
                }
                value = first;
                end = j;
            } else {
                // The range covers max(floor(time),1) entries from index, so a time of 3.7 at
                // index 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + index - 1;
                value = TableLookup.values[index];
                // When the range runs past the table, target stays 0.0 and nothing is drawn for
                // this range.
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }

            boolean seeking = false;
            if (end < count) {
                // SOURCE keeps value, TARGET takes target, and other modes average the two, so 2.0
                // and 4.0 give 3.0.
                if (SplineInterpolator.blendMode != Mode.SOURCE) {
                    if (SplineInterpolator.blendMode != Mode.TARGET) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Seeking needs the SEEK phase and a current entry below the first one.
                seeking = SplineInterpolator.playbackMode == Phase.SEEK
                        && TableLookup.values[index] < first;
                if (SplineInterpolator.playbackMode == Phase.INDEXED || seeking) {
                    SplineInterpolator.drawSegment(task, value, index, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // Move past the drawn range; otherwise index moves on by one entry
            if (SplineInterpolator.playbackMode == Phase.INDEXED || seeking) {
                // Skipping past end keeps a drawn range from being visited again; an end beyond
                // the table also ends the loop.
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }
}
