/*
 * Walks TableLookup.values in runs, from index 0 up to the RenderTask buffer limit, and passes
 * each run to SplineInterpolator.fillRange or SplineInterpolator.report with a level taken from
 * the run's bounds. The static SplineInterpolator settings tolerance, mode and kind, which other
 * code shares, decide how runs are cut and what level each gets. A zero tolerance hands all the
 * work to SplineInterpolator.create.
 */
package app;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import com.mojang.serialization.Codec;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FeatureConfig;

import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.PathSprite;

public class NoiseFeature extends Category<FeatureConfig> {
    public NoiseFeature(Codec<FeatureConfig> codec) {
        super(codec);
    }

    @Override
    public ChunkFactory<FeatureConfig> getSamplerFactory() {
        // PathSprite's constructor serves as the sampler factory.
        return PathSprite::new;
    }

    @Override
    public void fillSamples(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance skips the run scan entirely.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The reference value is read once from index 0, and the scan uses it as its threshold.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double afterCutoff = 0.0D;
            double floorLevel;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // This sits just under first; e.g. first 10 and tolerance 50 give 9.95.
                afterCutoff = first - SplineInterpolator.tolerance * 0.001D;
                last = start;
                // extend the run while the following values stay below first
                while (last < end - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                floorLevel = first;
            } else {
                // With no mode set, runs have a fixed length: tolerance 3.7 floors to 3, so start
                // 4 gives last 6. Any tolerance under 1 still yields a run of one value.
                last = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
                floorLevel = TableLookup.values[start];
                // A run that reaches past the buffer leaves afterCutoff at 0, and the code below
                // neither fills nor reports it.
                if (last < end) {
                    afterCutoff = TableLookup.values[last];
                }
            }

            boolean filled = false;
            if (last < end) {
                if (SplineInterpolator.kind != Mode.SEABED) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Any kind other than SEABED or SURFACE takes the midpoint, so 4 and 8
                        // give 6. SEABED keeps the start level.
                        floorLevel = 0.5D * (afterCutoff + floorLevel);
                    } else {
                        floorLevel = afterCutoff;
                    }
                }

                // Solid mode fills only runs whose first value lies below first.
                filled = SplineInterpolator.mode == Phase.SOLID && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || filled) {
                    SplineInterpolator.fillRange(task, floorLevel, start, last);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), floorLevel, 0.0D);
                }
            }

            // move past the run when no mode is set or the run was filled
            if (SplineInterpolator.mode == Phase.NONE || filled) {
                start = last + 1;
            } else {
                // Otherwise the scan moves on by one index, so the next run starts inside the
                // current one.
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }
}
