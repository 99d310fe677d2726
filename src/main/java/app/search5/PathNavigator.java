/*
 * Adds two things to a target goal: a readiness check that fails while the host reports state 99,
 * and a pass over the shared TableLookup values that emits one sample per window. The pass reads
 * static scale, mode and kind settings from SplineInterpolator. Each sample goes either to report,
 * with its start and end index, or to submit on the current render task.
 */
package app.search5;

import app.animation.curve.Entity;
import app5.Canvas;
import app.curve3.TableLookup;
import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve23.NearestTargetGoal;
import app.curve5.CurveFitter2;

public class PathNavigator<T extends Entity> extends NearestTargetGoal<T> {
    private static String[] stringTable;

    private final Canvas host;

    public PathNavigator(Canvas host, Class<T> targetType, float mod, double maxTick, double rangeSq) {
        super(host, targetType, mod, maxTick, rangeSq);
        this.host = host;
    }

    @Override
    public boolean checkReady() {
        // The host state is tested first, so the superclass check is skipped once the state is 99.
        if (this.host.getStateId() == 99 || !super.checkReady()) {
            return false;
        }
        return true;
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero scale gives no window width, so the work goes to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int position = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference value for the phased branch.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double alternate = 0.0;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                alternate = first - SplineInterpolator.scale * 0.001;
                index = position;
                // In phased mode the window grows over each following entry that is below the
                // reference.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // Without a phase the window covers floor(scale) entries, at least one: scale 3.7
                // at position 2 gives index 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + position - 1;
                value = TableLookup.values[position];
                if (index < limit) {
                    alternate = TableLookup.values[index];
                }
            }
            // Only moves past the window when stepping without a phase or when the phase allows it
            boolean advance = false;
            // A window that ends past the limit emits nothing.
            if (index < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OFFSET) {
                        // Averages the window ends, so 2.0 and 4.0 give 3.0.
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }
                // At position 0 the entry equals the reference, so advance is false there.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[position] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, position, index);
                } else {
                    SplineInterpolator.submit(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Starting after index keeps reported windows from overlapping.
                position = index + 1;
            } else {
                position++;
            }
            // With no phase, a window past the limit sets position beyond it and ends the pass
            // here.
            if (position > limit - 1) {
                return;
            }
        }
    }

}
