/*
 * Supplies at most one randomly placed position per call for ore placement, and a placement
 * routine that walks the shared TableLookup values in runs. Each run yields a value that
 * SplineInterpolator emits either to the given path or to the path's target; SplineInterpolator's
 * static tolerance and modes choose how runs are cut.
 */
package app.search2;

import lib.core.shared.Profiler;
import lib.core.shared.options.Mode;
import lib.core.shared.options.Phase;
import lib.core.shared.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.BlockPos2;
import app.curve15.Path6;

import app.curve16.OreConfiguration;

import app.curve23.search.Feature;

public class OreFeature extends Feature
{
    public OreFeature(Codec codec) {
        super(codec);
    }

    /**
     * Succeeds with probability discardChance and offsets x and z by 0 to 15 from pos. With minY
     * 0, maxY 16 and baseY 5, y falls in 5 to 20; Random.nextInt throws if maxY does not exceed
     * minY.
     */
    public Stream<BlockPos2> generatePositions(Random random, OreConfiguration config, BlockPos2 pos) {
        if (random.nextFloat() < config.discardChance) {
            int i = random.nextInt(16) + pos.getX();
            int j = random.nextInt(16) + pos.getZ();
            int k = random.nextInt(config.maxY - config.minY) + config.baseY;
            return Stream.of(new BlockPos2(i, k, j));
        } else {
            return Stream.empty();
        }
    }

    @Override
	public Stream generatePositions(Random random, GenerationContext context, BlockPos2 pos) {
		// The context must actually be an OreConfiguration, or the cast throws ClassCastException.
		return generatePositions(random, (OreConfiguration) context, pos);
	};
	
    @Override
    public void placeBlocks(Path6 path, CurveFitter2 fitter) {
        // A zero tolerance skips run splitting entirely.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, path);
            return;
        }

        int start = 0;
        int count = Path6.count();
        double base = TableLookup.values[0];
        Profiler.start();

        do {
            double lower = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In threshold modes each run stretches from start to the last consecutive entry
                // below base, and lower lies just under base.
                lower = base - SplineInterpolator.tolerance * 0.001D;
                int k1 = start;
                // advance while the next entry stays below the base value
                while (k1 < count - 1 && TableLookup.values[k1 + 1] < base) {
                    ++k1;
                }
                value = base;
                end = k1;
            } else {
                // Fixed-width runs: tolerance 3 from start 0 gives end 2; a tolerance that rounds
                // below 1 still gives one-entry runs.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            boolean direct = false;
            if (end < count) {
                // FIRST keeps the run's opening value, LAST takes lower, and any other mode
                // averages the two.
                if (SplineInterpolator.valueMode != Mode.FIRST) {
                    if (SplineInterpolator.valueMode != Mode.LAST) {
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Threshold mode emits straight to the path only when the run's first entry lies
                // below base.
                direct = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || direct) {
                    SplineInterpolator.emit(path, value, start, end);
                } else {
                    SplineInterpolator.emit(Path6.getTarget(), value, 0.0D);
                }
            }

            // move past the processed range when emitting to the given path; otherwise start moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || direct) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
