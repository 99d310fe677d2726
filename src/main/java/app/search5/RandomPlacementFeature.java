/*
 * Decides whether to place a configured block at one position, and separately walks a buffer of
 * samples to fill a render task in runs or single points. Placement checks the block below,
 * optionally the one above, and the position itself. It then counts which of the four horizontal
 * neighbours and the one above are targets and which are empty, and places only when both counts
 * match exactly. Column filling reads static state from SplineInterpolator and Samples, so its
 * result depends on their scale, phase and mode at the time of the call.
 */
package app.search5;

import lib.shared.util.Profiler;
import lib.shared.util.sampling.Mode;
import lib.shared.util.sampling.Phase;
import lib.shared.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import data.Samples;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;

import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import config.TargetConfiguration;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class RandomPlacementFeature extends Feature {
    public RandomPlacementFeature(Codec codec) {
        super(codec);
    }

    /**
     * Returns true only when every check passes and both blocks are written; a failed check
     * returns false before anything is written. Example: expectedCount 2 and expectedHits 3 need
     * exactly two target neighbours and three empty ones among the five sides; the block below is
     * not counted.
     */
    public boolean place(TimedSource level, BlockBounds bounds, HeightRange range, Random random, Vector3 pos, TargetConfiguration config) {
        if (!config.targets.contains(level.getBlockState(pos.below()).getBlock())) {
            return false;
        }

        if (config.checkAbove && !config.targets.contains(level.getBlockState(pos.above()).getBlock())) {
            return false;
        }

        BlockState state = level.getBlockState(pos);

        // Air or a target block at the position itself may be replaced; any other block rejects
        // the placement.
        if (!state.isAir() && !config.targets.contains(state.getBlock())) {
            return false;
        }

        // neighbours that are targets
        int count = 0;

        if (config.targets.contains(level.getBlockState(pos.north()).getBlock())) {
            count++;
        }

        if (config.targets.contains(level.getBlockState(pos.south()).getBlock())) {
            count++;
        }

        if (config.targets.contains(level.getBlockState(pos.east()).getBlock())) {
            count++;
        }

        if (config.targets.contains(level.getBlockState(pos.west()).getBlock())) {
            count++;
        }

        if (config.targets.contains(level.getBlockState(pos.above()).getBlock())) {
            count++;
        }

        // neighbours that are empty
        int hits = 0;

        if (level.isEmptyBlock(pos.north())) {
            hits++;
        }

        if (level.isEmptyBlock(pos.south())) {
            hits++;
        }

        if (level.isEmptyBlock(pos.east())) {
            hits++;
        }

        if (level.isEmptyBlock(pos.west())) {
            hits++;
        }

        if (level.isEmptyBlock(pos.above())) {
            hits++;
        }

        int placed = 0;

        if (count == config.expectedCount && hits == config.expectedHits) {
            // Writes the provider's state to the level and its alternate state to the same
            // position through the chunk source, each with its own flag value.
            level.setBlock(pos, config.provider.getState(), 2);
            level.getChunkSource().setBlock(pos, config.provider.getAlternateState(), 0);
            placed++;
        }

        return placed > 0;
    }

    /**
     * Bridges the generic signature; a configuration that is not a TargetConfiguration makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean place(TimedSource level, BlockBounds bounds, HeightRange range, Random random, Vector3 pos, CarverConfiguration config) {
        return place(level, bounds, range, random, pos, (TargetConfiguration) config);
    }

    @Override
    public void fillColumn(RenderTask task, Bounds2 bounds) {
        // A zero scale hands the task to SplineInterpolator.create and fills nothing here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = Samples.values[0];
        Profiler.push();

        while (true) {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, the run grows while the following samples stay below the first
                // sample, and the scan stops at limit - 1.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;

                while (end < limit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }

                value = first;
            }

            else {
                // In FIXED, each run is the rounded scale wide and at least one sample; with width
                // 3 and start 4, end is 6 and next is values[6].
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];

                if (end < limit) {
                    next = Samples.values[end];
                }
            }

            boolean advance;

            // A run reaching past the buffer fills nothing, but start still moves on below.
            if (end >= limit) {
                advance = false;
            }

            else {
                // keep the start value, take the end value, or use their midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    }

                    else {
                        value = 0.5 * (next + value);
                    }
                }

                // In SCAN, only samples below values[0] advance; at start 0 this is false, because
                // values[0] is not below itself.
                advance = SplineInterpolator.phase == Phase.SCAN && Samples.values[start] < first;

                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.fillRange(task, value, start, end);
                }

                else {
                    // A step that does not advance writes one point to the current task, not to
                    // the task passed in.
                    SplineInterpolator.fillPoint(RenderTask.current(), value, 0.0);
                }
            }

            // In FIXED phase start always moves past end, and any other step moves it on by one
            // sample, so the loop ends once start exceeds limit - 1.
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            }

            else {
                start++;
            }

            if (start > limit - 1) {
                return;
            }
        }
    }
}
