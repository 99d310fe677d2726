/*
 * Generates scatter positions and walks a lookup table in windows, emitting checkpoints.
 * scatterPositions lazily yields cfg.count points inside a 16×16 column starting at the origin,
 * with heights centred on cfg.centerY. applyCurve hands off to SplineInterpolator.isEmpty when the
 * scale is zero. Otherwise it steps a start index through TableLookup.values up to
 * RenderTask.getBufferLimit(), choosing each window end from SplineInterpolator.mode and each
 * value from SplineInterpolator.kind.
 */
package app5;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.FeatureConfig7;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;

import app.curve22.ScatterArea;

import app.curve23.Feature;

public class ScatterFeature extends Feature {
    public ScatterFeature(Codec codec) {
        super(codec);
    }

    /**
     * Summing two nextInt(spread) draws gives a triangular spread of heights. For example, spread
     * 4 and centerY 64 give y from 60 to 66, most often 63. A spread of zero or less makes nextInt
     * throw.
     */
    public Stream<Vector3> scatterPositions(Random random, ScatterArea cfg, Vector3 origin) {
        int count = cfg.count;
        int centerY = cfg.centerY;
        int spread = cfg.spread;
        // The stream is lazy, so random is only consumed as elements are pulled.
        return IntStream.range(0, count).mapToObj(index -> {
            int x = random.nextInt(16) + origin.getX();
            int z = random.nextInt(16) + origin.getZ();
            int y = random.nextInt(spread) + random.nextInt(spread) - spread + centerY;
            return new Vector3(x, y, z);
        });
    }

    @Override
    public Stream scatterPositions(Random random, FeatureConfig7 config, Vector3 origin) {
        // Any config that is not a ScatterArea fails the cast with ClassCastException.
        return scatterPositions(random, (ScatterArea) config, origin);
    }

    @Override
    public void applyCurve(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.isEmpty(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The target stays fixed at the first entry for the whole walk. This read happens before
        // the loop, so the table needs at least one entry.
        double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = target - SplineInterpolator.scale * 0.001;
                // advance to the last entry that is still below the target
                int cursor = start;
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < target) {
                    cursor++;
                }
                value = target;
                end = cursor;
            } else {
                // The window spans max(toInt(scale), 1) entries. For example, scale 3 with start 0
                // gives end 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // Only mode NONE can land here in the loop. For example, with limit 10 and scale 3,
            // the windows are 0–2, 3–5 and 6–8. The window starting at 9 would end at 11, so it
            // gets no checkpoint.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // In PARTIAL mode, a window counts as consumed only if its first entry is still
                // below the target.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.checkpoint(task, value, start, end);
                } else {
                    SplineInterpolator.checkpoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the next range begins after the current one; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
