/*
 * Supplies feature placement positions and scatters values from a shared lookup table along a
 * path. Positions are random columns inside a 16-wide square offset from the given vector, all at
 * height 64. The scatter method takes its settings from static SplineInterpolator fields and walks
 * TableLookup.values from index 0 in windows, reporting one derived value per window.
 */
package app.curve;

import app5.WorldGenLevel2;
import app.curve20.Feature;
import core.text.Path5;
import app.text.layout.Vector3;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import lib.common.util.Profiler;
import lib.common.util.math.MathUtil;
import lib.common.util.state.Mode;
import lib.common.util.state.Phase;
import app.search4.ScatterArea;
import search.FeatureConfig7;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class RandomScatterFeature extends Feature {
    public RandomScatterFeature(Codec codec) {
        super(codec);
    }

    public Stream<Vector3> generatePositions(WorldGenLevel2 worldGenLevel,
            HeightRange chunkGenerator, Random random, ScatterArea scatterArea, Vector3 vec3i) {
        // Each position takes two draws from random, x then z, so the same seed gives the same
        // sequence; nextInt(16) gives offsets 0 to 15.
        return IntStream.range(0, scatterArea.count).mapToObj(index -> {
            int x = random.nextInt(16) + vec3i.getX();
            int z = random.nextInt(16) + vec3i.getZ();
            int y = 64;
            return new Vector3(x, y, z);
        });
    }

    @Override
    public Stream generatePositions(WorldGenLevel2 worldGenLevel, HeightRange heightRange, Random random, FeatureConfig7 config, Vector3 worldPos) {
        // The config must be a ScatterArea; any other FeatureConfig7 makes the cast throw
        // ClassCastException.
        return generatePositions(worldGenLevel, heightRange, random, (ScatterArea) config, worldPos);
    }

    @Override
    public void scatter(Path5 path, CurveFitter2 curve) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, path);
            return;
        }
        int start = 0;
        int limit = Path5.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lowerValue = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lowerValue = firstValue - SplineInterpolator.scale * 0.001d;
                end = start;
                // extend the range over the following entries that stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // The window spans floor(scale) entries, at least one: scale 3.7 at start 5 gives
                // end 7, and scale 0.5 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lowerValue = TableLookup.values[end];
                }
            }
            boolean below = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR report the midpoint, e.g. value
                        // 10 and lowerValue 4 give 7.
                        value = 0.5d * (lowerValue + value);
                    } else {
                        value = lowerValue;
                    }
                }
                // Only PARTIAL mode with a start entry below the first table value reports a whole
                // range; other non-NONE modes report each entry at the path's current point.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(path, value, start, end);
                } else {
                    SplineInterpolator.reportAt(Path5.current(), value, 0.0d);
                }
            }
            // move past the range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends because end is never below start, so start grows by at least one on
            // each pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
