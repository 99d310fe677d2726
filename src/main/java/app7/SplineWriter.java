package app7;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SplineWriter implements Consumer<BiConsumer<Point7, PointValue>> {

	@Override
	public void accept(BiConsumer<Point7, PointValue> output) {
		// This writer keeps no points of its own, so nothing is handed to output.
	}

	public void fillSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the segment loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double bound = 0.0;
            int x;
            double level;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound sits just below first: tolerance 5 with first at 2.0 gives 1.995.
                bound = first - SplineInterpolator.tolerance * 0.001;
                x = i;
                // Extends the segment while the next sample is still below first, never past the last
                // index.
                while (x < limit - 1 && TableLookup.values[x + 1] < first) {
                    ++x;
                }
                level = first;
            }
            else {
                // A fixed window of toInt(tolerance) samples starting at i; tolerance 4 with i at
                // 10 gives x = 13.
                x = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
                level = TableLookup.values[i];
                if (x < limit) {
                    bound = TableLookup.values[x];
                }
            }

            boolean advance;
            // A window that runs past the buffer end emits nothing and leaves advance false.
            if (x >= limit) {
                advance = false;
            }
            else {
                // Pick the level of the segment by the interpolation kind: start value, end value or their mean.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        level = 0.5 * (bound + level);
                    }
                    else {
                        level = bound;
                    }
                }
                // advance is set only in STEPPED mode, while the sample at i is below first.
                advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, level, i, x);
                }
                else {
                    SplineInterpolator.reportValue(RenderTask.current(), level, 0.0);
                }
            }

            if (SplineInterpolator.mode == Phase.NONE || advance) {
                i = x + 1;
            }
            else {
                ++i;
            }
            // Stops once the next start index has passed the last sample.
            if (i > limit - 1) {
                return;
            }
        }
    }
}
