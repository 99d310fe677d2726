/*
 * Walks a list of sample values in runs and sends each run to a shared Interpolator, whose step,
 * mode and filter fields decide the run width, the emitted value and how far to advance.
 * drawSegment reads Path6.count() for the run bounds and Samples.values for the levels.
 * createBatch runs setUp before building, so the static state is reset first.
 */
package app.search4;

import lib.core.TreeFeature.Enums.Mode;
import lib.core.TreeFeature.Enums.Phase;
import lib.core.TreeFeature.Util.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.List;

import world.gen.ChunkGenerator2;

import sampling.Samples;

import geometry.Bounds2;

import app.render.FeatureConfig;

import sorting.arrays.Initializer;
import app.curve9.ArraySorter;

import interp.Interpolator;
import interp.Resetter;

import validation.Validator;

import engine.path.layout.BlockPos2;
import engine.path.Path6;
import engine.path.BlockState2;
import engine.Flusher;

import util.random.RandomSource2;

import collect.Collector;

import grid.cells.Cell;

import build.Builder;

public class Renderer2 {
    /**
     * createBatch calls this before every build, so each batch starts after these five calls in
     * this order.
     */
    public static void setUp() {
        Initializer.init();
        Collector.clear();
        Resetter.resetState();
        Validator.validateAndRender();
        Flusher.flushInstances();
    }

    public static void createBatch(ChunkGenerator2 generator, BlockState2 blockState, BlockPos2 pos, List<Cell> cells, RandomSource2 random, FeatureConfig config)
    {
        {
            setUp();
            // Passes the config's two fields and an ArraySorter constructor reference along with
            // the inputs; each XOR gives 1, so both trailing flags are true.
            Builder.build(config.primary, config.secondary, ArraySorter::new, generator, blockState, pos, cells, random, (0x220 ^ 0x221) != 0, (0xFFFF8910 ^ 0xFFFF8911) != 0);
        }
    }

    public void drawSegment(final Path6 currentSkeleton, final Bounds2 bounds) {
        // A zero step emits the whole skeleton in one call instead.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, currentSkeleton);
            return;
        }
        int start = 0;
        final int count = Path6.count();
        final double firstSample = Samples.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (Interpolator.mode != Phase.NONE) {
                // Sits just below the first sample, for example step 2.0 gives firstSample minus
                // 0.002, and only the OCEAN_FLOOR and averaging filters use it.
                previous = firstSample - Interpolator.step * 0.001;
                end = start;
                // extend the run over the following samples that lie below the first one
                while (end < count - 1 && Samples.values[end + 1] < firstSample) {
                    end++;
                }
                value = firstSample;
            } else {
                // Fixed-width run of floor(step) samples, at least one, for example step 4.0 with
                // start 0 gives end 3.
                end = Math.max(MathUtil.floor(Interpolator.step), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    previous = Samples.values[end];
                }
            }
            boolean advance = false;
            // A fixed-width run that reaches past the last sample emits nothing, for example count
            // 10, start 8 and step 4.0 give end 11.
            if (end < count) {
                if (Interpolator.filter != Mode.SURFACE) {
                    if (Interpolator.filter == Mode.OCEAN_FLOOR) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                // This is true only in PARTIAL mode when the run's own start sample lies below the
                // first sample.
                advance = Interpolator.mode == Phase.PARTIAL && Samples.values[start] < firstSample;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emit(currentSkeleton, value, start, end);
                } else {
                    // For any other non-NONE run, only the path target is emitted, with the chosen
                    // value and 0.0.
                    Interpolator.emit(Path6.getTarget(), value, 0.0);
                }
            }
            // move past the emitted run; otherwise move on by one entry
            if (Interpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index, so a count of 0 or 1 ends after the
            // first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}
