/*
 * Abstract base for features that produce a block state for each position and are serialized
 * through a codec chosen by their kind. Its update method walks the shared TableLookup values from
 * index 0 up to the task's buffer limit, reading step, mode and sampling from SplineInterpolator
 * statics. Each pass emits either a whole index range through create or a single point through
 * createPoint, then moves forward. A zero step skips the walk and only initializes the
 * interpolator.
 */
package app.render;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.FeatureType;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.BlockState;

public abstract class Feature4 {
    public abstract FeatureType<?> getKind();

    public abstract BlockState generate(Random random, Vector3 pos);

    public void update(RenderTask task, CurveFitter2 fitter) {
        // without a step there is nothing to sample, so only set the interpolator up
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }

        // start and end are inclusive indices into TableLookup.values, and first is the reference
        // value used by the non-NONE modes.
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        do {
            double low = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.step * 0.001;

                // skip the samples that lie below the first one
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range width is step rounded and at least 1. For example, step 3.0 from start
                // 0 gives end 2, while step 0.4 gives end equal to start.
                end = Math.max(MathUtil.round(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= limit) {
                // In NONE mode, next then exceeds limit - 1, which ends the loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // pick the value to emit from the sampling mode
                if (SplineInterpolator.sampling != Mode.FIRST) {
                    if (SplineInterpolator.sampling != Mode.LAST) {
                        // This takes the midpoint of low and value, so 1.0 and 3.0 give 2.0, while
                        // FIRST keeps value unchanged.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    // emit the whole range and proceed behind it
                    SplineInterpolator.create(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }

            // proceed to the next element
            start = next;
        } while (start <= limit - 1);
    }

    /**
     * getKind picks the FeatureType whose codec handles the concrete subclass.
     */
    public static final Codec<Feature4> CODEC = CodecUtil.dispatchCodec.dispatch(Feature4::getKind, FeatureType::getCodec);
}
