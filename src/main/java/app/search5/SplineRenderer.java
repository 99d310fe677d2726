/*
 * Switches off a host component when a settings value asks for it, and renders the shared table
 * values in segments, steered by the interpolator's static settings. fillSegments walks the values
 * from index zero and groups indices either into fixed-width windows or into runs below the first
 * value. It hands each segment to the interpolator as a range or as a single point.
 */
package app.search5;

import base.shared.core.Profiler;
import base.shared.core.math.MathUtil;
import base.shared.core.state.Mode;
import base.shared.core.state.Phase;

import app.TypeDescriptor;
import app.layout.Settings;
import app.curve2.CurveFlattener;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineRenderer implements ThrowingAction {
    public final CurveFlattener source;

    public SplineRenderer(CurveFlattener source) {
        this.source = source;
    }

    @Override
    public void perform(Settings view) throws Exception {
        // Only a first variable-int value of exactly 2 starts the shutdown; any other value leaves
        // the component untouched.
        if (view.read(TypeDescriptor.VarInts, 0).intValue() == 2) {
            Component enabler = view.getHost().getComponent(Component.class);
            if (enabler.isReady()) {
                // The listener is cleared before deactivation, and both happen only when the
                // component reports ready.
                enabler.setListener(null);
                enabler.setActive(false);
            }
        }
    }

    public void fillSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmentation entirely and leaves rendering to the default path.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is the reference for run mode and for the inRange test.
        double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In run mode the lower bound sits a thousandth of the tolerance below the
                // threshold.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the following values stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // With a width index of 3 and start 0, end is 2, so the windows are 0–2, then 3–5;
                // a width below 1 is raised to 1, and a window whose end reaches limit renders
                // nothing.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean inRange = false;
            if (end < limit) {
                // pick the segment value at its start, its end or in between
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        // For lower 2.0 and value 4.0 the middle anchor gives 3.0.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Only the forward phase with a start value below the threshold counts as a range;
                // other phases draw a point on the current task instead of the given one.
                inRange = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            // without a phase or after a rendered range, continue behind the segment
            int next = (SplineInterpolator.mode == Phase.NONE || inRange) ? end + 1 : start + 1;
            start = next;
            // The walk ends once the next start passes the last buffered index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
