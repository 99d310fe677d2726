package app.curve19;

import engine.client.base.state.Mode;
import engine.client.base.state.Phase;
import engine.client.base.math.MathUtil;
import engine.client.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

@Deprecated
public class Color2 {
    private static String[] labels;

    public float red  = 1.0F;
    public float green  = 1.0F;
    public float blue  = 1.0F;
    public float alpha  = 1.0F;

    public Color2() {
        initDefault();
    }

    public Color2(float red, float green, float blue, float alpha){
        init(red, green, blue, alpha);
    }

    public void apply (RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Scale is read in thousandths here, so a scale of 250 puts target 0.25 below first.
                target = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Extends the segment over every following sample still below first, never past the
                // last valid index limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width windows: with scale 4 and start 0, end is 3, so the segment covers
                // four samples and target is the last of them.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < limit) {
                // Pick the emitted value according to the interpolation kind
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = target;
                    } else {
                        // Any other kind emits the midpoint, e.g. target 2.0 and value 4.0 give
                        // 3.0.
                        value = 0.5 * (target + value);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Advance past the segment when it was emitted as a range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop stops once start passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }

    private void initDefault(){
        this.init(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void init(float red, float green, float blue, float alpha){
        // The defaults are overwritten at once by the arguments below.
        this.red = 1.0F;
        this.green = 1.0F;
        this.blue = 1.0F;
        this.alpha = 1.0F;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
