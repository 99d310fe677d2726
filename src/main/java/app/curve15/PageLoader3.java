package app.curve15;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Dispatcher;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app6.LineLayout2;

public class PageLoader3 implements ThrowingAction {

    private static String[] strings;

    public final LineLayout2 layout;

    public PageLoader3(LineLayout2 layout) {
        this.layout = layout;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        // Two integers are read in order from the settings and passed to the dispatcher with the
        // target.
        int first = settings.getValue(TypeDescriptor.INT).intValue();
        int second = settings.getValue(TypeDescriptor.INT).intValue();
        Dispatcher.instance.dispatch(settings.getTarget(), first, second);
    }

    public void load(RenderTask task, CurveFitter2 fitter) {
        // A zero scale means no interpolator state exists yet, so one is created for this loader
        // and task and nothing is sampled.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double other = 0.0D;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Scale is multiplied by 0.001 before being subtracted from first.
                other = first - SplineInterpolator.scale * 0.001D;
                index = start;
                // advance while the following entry still lies before first
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window spans scale-many entries from start, so index is its last entry; for
                // start 4 and a toIndex result of 3, index is 6.
                index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // The other bound is read only when the window end lies inside the buffer.
                if (index < limit) {
                    other = TableLookup.values[index];
                }
            }

            boolean ranged = false;
            if (end < limit) {
                // pick the sampled value: as is, the other bound, or the midpoint of both
                if (SplineInterpolator.kind != Mode.PRIMARY) {
                    if (SplineInterpolator.kind != Mode.SECONDARY) {
                        value = 0.5D * (other + value);
                    } else {
                        value = other;
                    }
                }
                // A partial phase applies the range only when the first entry precedes
                // first.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
                }
            }

            // When the range was applied (no phase, or a partial range that started before
            // first) the scan resumes after its last entry; otherwise start moves on by
            // one entry.
            int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
