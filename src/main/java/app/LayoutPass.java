package app;

import bounds.Bounds2;
import curve.Samples;
import app.curve10.SplineInterpolator;
import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import app.curve16.TransformPipeline;
import app.curve15.RenderTask;
import app.search.World;

public final class LayoutPass extends TransformPipeline
{
    private static String[] labels;
    
    public LayoutPass() {
        super();
    }
    
    @Override
    public void build() {
        super.group(TypeDescriptor.componentType);
        super.group(TypeDescriptor.holder);
        super.group(TypeDescriptor.holder);
        super.onAttach(new World(this));
    }
    
    @Override
    public void partition(final RenderTask task, final Bounds2 bounds) {
        // Nothing has advanced yet: only reset the interpolator for this task
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.sampleCount();
        // Samples.values must hold at least one element.
        final double first = Samples.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.direction != Phase.STEP) {
                // The target lies below the first sample by position/1000, e.g. position 250
                // lowers it by 0.25.
                next = first - SplineInterpolator.position * 0.001;
                // Skip every following sample that lies below the first one
                int end = start;
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // In STEP mode the span covers floor(position) samples from start, at least one, e.g.
                // position 3.7 and start 5 give last 7 (samples 5 to 7).
                last = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
                value = Samples.values[start];
                if (last < count) {
                    next = Samples.values[last];
                }
            }
            boolean matched = false;
            // In STEP mode last can reach count or more; then nothing is applied and next stays
            // 0.0.
            if (last < count) {
                // Pick the value according to the interpolation mode
                if (SplineInterpolator.mode != Mode.LEADING) {
                    if (SplineInterpolator.mode != Mode.TRAILING) {
                        // Any mode other than LEADING or TRAILING takes the midpoint, e.g. next
                        // 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                matched = SplineInterpolator.direction == Phase.LOOKUP && Samples.values[start] < first;
                if (SplineInterpolator.direction == Phase.STEP || matched) {
                    SplineInterpolator.apply(task, value, start, last);
                } else {
                    SplineInterpolator.applyAt(RenderTask.current(), value, 0.0);
                }
            }
            // Advances past the applied span in STEP mode or after a match; otherwise start
            // moves on by one for the next pass.
            start = SplineInterpolator.direction == Phase.STEP || matched ? last + 1 : start + 1;
            // Stops once start passes the last index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
