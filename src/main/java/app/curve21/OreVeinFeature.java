/*
 * Places the feature by picking one of two configured generators at random, and decorates a render
 * task by walking the shared TableLookup values in ranges and rendering each range or single
 * value. Decoration reads only static state from SplineInterpolator and TableLookup, so that state
 * must be set before decorate runs. The carver-configuration overload forwards to the
 * feature-configuration one.
 */
package app.curve21;

import core.lib.common.option.Mode;
import core.lib.common.option.Phase;
import core.lib.common.math.MathUtil;
import core.lib.common.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import config.feature.FeatureConfiguration;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class OreVeinFeature extends Feature {
    public OreVeinFeature(Codec codec) {
        super(codec);
    }

    public boolean place(
        TimedSource source,
        BlockBounds bounds,
        HeightRange range,
        Random random,
        Vector3 origin,
        FeatureConfiguration config
    ) {
        // One fair coin flip picks the generator; only the chosen one runs and its result is
        // returned.
        return random.nextBoolean() ? config.first
            .generate(source, bounds, range, random, origin)
            : config.second.generate(source, bounds, range, random, origin);
    }

    @Override
    public boolean place(
        TimedSource source,
        BlockBounds bounds,
        HeightRange range,
        Random random,
        Vector3 origin,
        CarverConfiguration config
    ) {
        // The cast throws ClassCastException when config is not a FeatureConfiguration.
        return place(source, bounds, range, random, origin, (FeatureConfiguration) config);
    }

    @Override
    public void decorate(
        RenderTask task,
        CurveFitter2 fitter
    ) {
        // Zero tolerance hands the task to configureBuffer and skips the loop.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.configureBuffer(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold: outside NONE mode, a range grows while the
        // following entries stay below it.
        final double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = reference - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // The scan stops at limit - 1, so end never passes the last index.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // NONE mode uses a fixed window of floor(tolerance) entries, at least one; for
                // example, tolerance 3.7 with start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            // set when the whole range from start to end is drawn
            boolean drawRange = false;
            // A window that runs past limit draws nothing, but start still advances below.
            if (end < limit) {
                if (SplineInterpolator.smoothing != Mode.RAW) {
                    // PREVIOUS takes the far entry, and any other non-RAW mode takes the midpoint;
                    // for example, previous 2 and value 4 give 3.
                    value = SplineInterpolator.smoothing != Mode.PREVIOUS
                        ? 0.5D * (previous + value)
                        : previous;
                }
                drawRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || drawRange) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderValue(RenderTask.current(), value, 0.0D);
                }
            }
            // move past the range in NONE mode or after a drawn range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || drawRange) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start moves past the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
