/*
 * Walks the shared TableLookup.values array in windows and, for each window, picks a time value
 * and asks SplineInterpolator to seek to it, while perform separately writes encoded settings to
 * Output. When SplineInterpolator.tolerance is zero, the work is handed to
 * SplineInterpolator.create instead. fit reads SplineInterpolator's static phase, mode and
 * tolerance on every pass, so they must be set before it runs.
 */
package app.curve10;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;

import app.TypeDescriptor;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve12.ChartRenderer;

import app.render3.Output;

import app.curve15.RenderTask;

public class CurveFitter implements ThrowingAction {

    private static String[] labels;

    public final ChartRenderer renderer;

    public CurveFitter(ChartRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        Output.write(settings.encode(TypeDescriptor.sqlTypeA, 0));
    }

    public void fit(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance bypasses the windowing loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startIdx = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int idx;
            double time;
            int endIdx;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // In phases other than FIXED, the window runs from startIdx to the last entry
                // whose successor is not below first.
                previous = first - SplineInterpolator.tolerance * 0.001;
                idx = startIdx;
                // advance while the following entry still lies before the first value
                while (idx < limit - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                time = first;
                endIdx = idx;
            } else {
                // In FIXED phase the window spans floor(tolerance) entries, at least one;
                // tolerance 3.7 with startIdx 5 gives idx 7, covering entries 5 to 7.
                idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIdx - 1;
                time = TableLookup.values[startIdx];
                endIdx = idx;
                if (idx < limit) {
                    previous = TableLookup.values[idx];
                }
            }
            // A window ending past the buffer skips the seek, but still advances startIdx below.
            if (endIdx >= limit) {
                idx = 0;
            } else {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // midpoint between the previous and the current value
                        time = 0.5 * (previous + time);
                    } else {
                        time = previous;
                    }
                }
                // From here idx serves as a flag choosing between the windowed seek and a seek on
                // the current task.
                if (SplineInterpolator.phase == Phase.ALIGNED && TableLookup.values[startIdx] < first) {
                    idx = 1;
                } else {
                    idx = 0;
                }
                if (SplineInterpolator.phase == Phase.FIXED || idx != 0) {
                    SplineInterpolator.seek(task, time, startIdx, endIdx);
                } else {
                    SplineInterpolator.seekTo(RenderTask.current(), time, 0.0);
                }
            }
            int nextIdx;
            // Windowed passes jump past endIdx; otherwise the start moves one entry, so startIdx 2
            // becomes 3.
            if (SplineInterpolator.phase == Phase.FIXED || idx != 0) {
                nextIdx = endIdx + 1;
            } else {
                nextIdx = startIdx + 1;
            }
            startIdx = nextIdx;
            // The loop ends once the next start passes the last buffer index.
            if (nextIdx > limit - 1) {
                return;
            }
        }
    }

}
