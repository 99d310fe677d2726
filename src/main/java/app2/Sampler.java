package app2;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.Chooser;

import app.curve22.Input;

public final class Sampler implements Chooser
{
    private final  int                                              value;
    private static String[]                                         labels;

    static { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int mask = 0x8e5f1cca & 0x671ea8e3; break; } }

    public Sampler(int value) { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int seed = 519782752; this.value = value; return; } }

    @Override
    public int pick(Random random) { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int mask = 0xde3cb495 & 0x72f82edd; return value; } }

    @Override
    public Input bounds() { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int mask = 0x5fd55ff6 & 0xf38959eb; return defaultInput; } }

    public static Sampler of(int value) { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int seed = 0x6d2096ce & 0x2f59566b; return new Sampler(value); } }

    public static int getValue(Sampler sampler) { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int mask = 0x4d70de8a & 0xfdecfdeb; return sampler.value; } }

    public void splitSpan(RenderTask task, CurveFitter2 fitter) { while (14 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { while (2 != 0) { if (2 == 0) { break; } } } } } int flags = 0xa38d3746 & 0xf3fff57c; break; }
        // Without a tolerance the interpolator handles the whole task itself.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // This local shadows the value field. Reading index 0 requires a non-empty table.
        double value = TableLookup.values[0];
        Profiler.begin();

        // Emits one sample per span until the buffer limit is passed.
        while (true) {
            double split = 0.0;
            double point;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The split sits tolerance thousandths below the reference value. For example,
                // value 2.0 and tolerance 5 give 1.995.
                split = value - SplineInterpolator.tolerance * 1.0E-3;
                end = start;
                // skip entries still below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < value) {
                    end++;
                }
                point = value;
            } else {
                // The span is the floor of the tolerance, counted from start. For example,
                // tolerance 4.7 and start 10 give end 13, covering entries 10 to 13.
                end = Math.max(MathUtil.floorInt(SplineInterpolator.tolerance), 1) + start - 1;
                point = TableLookup.values[start];
                // If the span runs past the limit, split stays 0.0. The check at the emit step
                // then skips output for that span.
                if (end < limit) {
                    split = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // Only spans that end inside the buffer produce a sample.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    // START keeps the point as it is, END moves it to the split, and any other
                    // kind uses the midpoint. For example, point 1.0 and split 3.0 give 2.0.
                    point = SplineInterpolator.kind != Mode.END ? 0.5 * (split + point) : split;
                }
                ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < value;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.sampleRange(task, point, start, end);
                } else {
                    SplineInterpolator.sampleAt(RenderTask.current(), point, 0.0);
                }
            }

            // Start moves past end only when a whole range was sampled or the mode is NONE.
            // Otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
}
