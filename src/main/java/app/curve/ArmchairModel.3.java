package app.curve;

import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.types.Mode;
import common.base.core.types.Phase;

import app.aim.BaseModel;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.Samples;
import app.curve5.CurveFitter2;

public class ArmchairModel extends BaseModel
{
    @Override
    public void subdivide(RenderTask task, CurveFitter2 bounds)
    {
        // A zero scale gives no segment width, so the whole task goes to the interpolator in one
        // call and no segmenting happens.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int clock = 0;
        int index = RenderTask.getBufferLimit();
        double sample = Samples.values[0];

        Profiler.start();
        // Split the samples into segments and hand each one to the interpolator.
        while (true) {
            double falling = 0.0;
            double rising;
            int sum;
            if (SplineInterpolator.mode != Phase.NONE) {
                // This offsets the first sample by scale thousandths, e.g. scale 5 lowers it by
                // 0.005.
                falling = sample - (SplineInterpolator.scale * 0.001);
                // Walk forward while the samples stay below the first one.
                for (sum = clock; sum < index - 1 && Samples.values[sum + 1] < sample; sum++) ;
                rising = sample;
            }
            else {
                // Fixed-width segment: scale is floored to a sample count, e.g. scale 4.7 with
                // clock 10 gives sum 13, so the segment covers samples 10 to 13.
                sum = MathUtil.floor(SplineInterpolator.scale) + clock - 1;
                rising = Samples.values[clock];
                if (sum < index)
                    falling = Samples.values[sum];
            }

            int next;
            // A segment reaching past the buffer limit is not handed on.
            if (sum >= index) {
                next = SplineInterpolator.mode == Phase.NONE ? sum + 1 : clock;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                        rising = falling;
                    else
                        rising = 0.5 * (falling + rising);
                }
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[clock] < sample;
                if (SplineInterpolator.mode == Phase.NONE || partial)
                    SplineInterpolator.create(task, rising, clock, sum);
                else
                    SplineInterpolator.create(RenderTask.isEnabled(), rising, 0.0);
                next = (SplineInterpolator.mode != Phase.NONE && !partial) ? clock : sum + 1;
            }
            clock = next;
            // The last valid index is index - 1.
            if (clock > index - 1)
                return;
        }
    }
}
