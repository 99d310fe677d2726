/*
 * Scatters blocks over the first suitable surface above an origin, and separately walks a numeric
 * table to pass values or index ranges to SplineInterpolator.create. For placement, place finds a
 * surface with findValidPos, draws radii and offsets from the FeatureConfig, and sets a block only
 * where canPlaceAt allows it. The CarverConfiguration overload casts and delegates, so its caller
 * must pass a FeatureConfig. fillSurface reads static state on SplineInterpolator (step, mode,
 * filter) and TableLookup.values, and moves an index through the table until it passes the last
 * entry counted by Cursor.
 */
package app.curve5;

import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import feature.config.FeatureConfig;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import geometry.Axis;

import app.text.layout.Vector3;
import app.curve5.Cursor;
import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class SurfaceScatterFeature extends Feature {
    /**
     * Blocks that canPlaceAt rejects outright, just like the configured target block.
     */
    private static final ImmutableList<Block> replaceableBlocks = ImmutableList.of(
            Flag.FIRST, Flag.SECOND, Flag.THIRD, Flag.FOURTH, Flag.FIFTH, Flag.SIXTH, Flag.SEVENTH
    );

    /**
     * Gives a value from minValue to maxValue inclusive: min 2 and max 5 give nextInt(4), so 0..3
     * plus 2. maxValue must not be below minValue, because Random.nextInt throws for a bound that
     * is not positive.
     */
    private static int randomInRange(Random random, FeatureConfig config) {
        return config.minValue + random.nextInt(config.maxValue - config.minValue + 1);
    }

    /**
     * Gives a value from 0 to range inclusive, so range must not be negative.
     */
    private static int randomBelow(Random random, FeatureConfig config) {
        return random.nextInt(config.range + 1);
    }

    /**
     * Cached once, so each canPlaceAt call reuses it instead of getting a fresh array from
     * values().
     */
    private static final Direction[] directions = Direction.values();

    public SurfaceScatterFeature(Codec codec) {
        super(codec);
    }

    public boolean place(TimedSource worldGenLevel, BlockBounds chunkGenerator, HeightRange heightRange, Random random, Vector3 origin, FeatureConfig carverConfig) {
        // Returns false at once when no surface is found between the bounds given to withAxis.
        Vector3 surface = SurfaceScatterFeature.findValidPos(worldGenLevel, origin.mutable().withAxis(Axis.Y, 1, worldGenLevel.getMaxBuildHeight() - 1));
        if (surface != null) {
            boolean placed = false;
            // About 90% of calls draw the offsets i and j; otherwise both stay 0 and placeProvider stays
            // false.
            int l = random.nextDouble() < 0.9D ? 1 : 0;
            int i = l != 0 ? randomBelow(random, carverConfig) : 0;
            int j = l != 0 ? randomBelow(random, carverConfig) : 0;
            boolean placeProvider = l != 0 && i != 0 && j != 0;
            // The two radii are drawn separately, so the scanned area can be longer on X than on
            // Z.
            int radiusX = randomInRange(random, carverConfig);
            int radiusZ = randomInRange(random, carverConfig);
            int maxRadius = Math.max(radiusX, radiusZ);
            Iterator<Vector3> iterator = Vector3.iterateBetween(surface, radiusX, 0, radiusZ).iterator();

            while (iterator.hasNext()) {
                Vector3 blockPos = iterator.next();
                // Iteration stops at the first position farther from surface than the larger of radiusX
                // and radiusZ.
                if (blockPos.distanceTo(surface) > maxRadius) break;

                // The stateProvider block goes only on positions that pass canPlaceAt, and only
                // when both offsets are non-zero.
                if (canPlaceAt(worldGenLevel, blockPos, carverConfig)) {
                    if (placeProvider) {
                        placed = true;
                        setBlock(worldGenLevel, blockPos, carverConfig.stateProvider);
                    }

                    // The target block is tried at the shifted position, which is checked again
                    // because it may differ from the first one.
                    blockPos = blockPos.offset(i, 0, j);
                    if (canPlaceAt(worldGenLevel, blockPos, carverConfig)) {
                        placed = true;
                        setBlock(worldGenLevel, blockPos, carverConfig.target);
                    }
                }
            }

            // True only if at least one setBlock call was made.
            return placed;
        }
        else {
            return false;
        }
    }

    /**
     * Determines if a block position may be used for the blob.
     */
    private static boolean canPlaceAt(Renderer worldGenLevel, Vector3 blockPos, FeatureConfig config) {
        // A position passes only when its own block is neither the target nor listed, the block
        // below it is air, and every other neighbour is not air.
        BlockState blockState = worldGenLevel.getBlockState(blockPos);
        if (blockState.is(config.target.getBlock())) {
            return false;
        }
        else if (replaceableBlocks.contains(blockState.getBlock())) {
            return false;
        }
        else {
            for (Direction direction : directions) {
                boolean neighbourIsAir = worldGenLevel.getBlockState(blockPos.relative(direction)).isAir();
                // One failing direction ends the check; for example, air on the UP side rejects
                // the position even when the block below is air.
                if (neighbourIsAir && direction != Direction.DOWN || !neighbourIsAir && direction == Direction.DOWN) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the cursor itself rather than a copy, or null once getDepth drops to 1 without a
     * match.
     */
    @Nullable
    private static Vector3 findValidPos(Renderer worldGenLevel, BlockCursor blockPos) {
        while (blockPos.getDepth() > 1) {
            BlockState blockState = worldGenLevel.getBlockState(blockPos);
            if (blockState.isAir()) {
                // The cursor is moved up to read the block above, then moved back down, so a
                // returned position is always the air block itself.
                BlockState blockState2 = worldGenLevel.getBlockState(blockPos.move(Direction.UP));
                blockPos.move(Direction.DOWN);

                // Success needs air here with a block above that is not air and is neither EIGHTH
                // nor FIRST.
                if (!blockState2.is(Flag.EIGHTH) && !blockState2.is(Flag.FIRST) && !blockState2.isAir()) {
                    return blockPos;
                }
            }

            // Each failed position moves the cursor up one before getDepth is tested again.
            blockPos.move(Direction.UP);
        }

        return null;
    }

    @Override
    public boolean place(TimedSource worldGenLevel, BlockBounds chunkGenerator, HeightRange heightRange, Random random,
                         Vector3 origin, CarverConfiguration carverConfig) {
        // Throws ClassCastException if the configuration is not a FeatureConfig.
        return SurfaceScatterFeature.this.place(worldGenLevel, chunkGenerator, heightRange, random, origin, (FeatureConfig) carverConfig);
    }

    @Override
    public void fillSurface(Cursor blockGetter, CurveFitter2 blockSetter) {
        // A zero step skips the table walk and builds from the cursor alone.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, blockGetter);
            return;
        }

        int i = 0;
        // j bounds the walk; the loop returns once i passes j - 1.
        int j = Cursor.count();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double d4 = 0.0D;
            int k;
            double d5;
            int l;

            if (SplineInterpolator.mode != Phase.NONE) {
                // d4 sits step * 0.001 below the first table value; a step of 500 gives first - 0.5.
                d4 = first - SplineInterpolator.step * 0.001D;
                k = i;

                // advance to the last entry still below the first table value
                while (k < j - 1 && TableLookup.values[k + 1] < first) {
                    k++;
                }

                d5 = first;
                l = k;
            }
            else {
                // The window spans at least one entry: with i = 0 and a step that rounds to 3, k =
                // 2, d5 = values[0] and d4 = values[2].
                k = Math.max(MathUtil.roundStep(SplineInterpolator.step), 1) + i - 1;
                d5 = TableLookup.values[i];
                l = k;

                // If k runs past the table, d4 stays 0, nothing is created, and i = l + 1 ends the
                // loop.
                if (k < j) {
                    d4 = TableLookup.values[k];
                }
            }

            boolean below = false;

            // In the non-NONE branch l never exceeds j - 1 while i is inside the table, so create
            // is always reached there.
            if (l < j) {
                // SURFACE keeps d5, OCEAN_FLOOR takes d4, and any other filter uses the midpoint,
                // for example 2 and 4 giving 3.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        d5 = 0.5D * (d4 + d5);
                    }
                    else {
                        d5 = d4;
                    }
                }

                // below is only ever true in PARTIAL mode, and only for entries under the first
                // table value.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(blockGetter, d5, i, l);
                }
                else {
                    // Otherwise a single value goes to the cursor's target and no index range is
                    // passed.
                    SplineInterpolator.create(Cursor.getTarget(), d5, 0.0D);
                }
            }

            // i moves past l when a range was handed to create with blockGetter (NONE, or
            // PARTIAL with values[i] below first); otherwise i moves on by one entry.
            i = SplineInterpolator.mode == Phase.NONE || below ? l + 1 : i + 1;

            if (i > j - 1) {
                return;
            }
        }
    }
}
