/*
 * Rewrites the runs of the top block in each chunk column where they meet air or the filler block,
 * using blocks chosen from seeded noise layers. It also walks a shared value table and hands index
 * ranges to SplineInterpolator. setSeed must run before fillColumn, because it builds one noise
 * layer per primary key, one per secondary key and one for the fallback choice, all from
 * consecutive seeds. For each column, fillColumn takes the highest-weighted secondary key for
 * ceiling runs and the highest-weighted primary key for floor runs, then scans from y 127 down to
 * 0. The buildSurface override reads TableLookup values and the static settings of
 * SplineInterpolator, and either hands over the whole task or loops over index ranges.
 */
package app.search2;

import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;

import java.util.Comparator;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render4.RangeProvider;
import app.render4.Kernel2;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.Direction4;

import app.curve20.SeededRandom;

import app7.Blocks;
import app.render6.ChunkAccess;

/**
 * Surface generator that picks the blocks of each column from seeded noise
 * layers, one layer per primary or secondary key.
 */
public abstract class AbstractSeededGenerator extends CarverBase {
    /**
     * Both maps start empty, so the first setSeed call always builds the layers, whatever lastSeed
     * holds.
     */
    public AbstractSeededGenerator(final Codec codec) {
        super(codec);
        this.primaryLayers = ImmutableMap.<BlockState, Kernel2>of();
        this.secondaryLayers = ImmutableMap.<BlockState, Kernel2>of();
    }

    /*
     * Noise layer per primary key, used for the floor blocks.
     */
    private ImmutableMap<BlockState, Kernel2> primaryLayers;

    /*
     * Noise layer per secondary key, used for the ceiling blocks.
     */
    private ImmutableMap<BlockState, Kernel2> secondaryLayers;

    /*
     * Used for checking if seed has changed.
     */
    private long lastSeed;

    /*
     * Decides where the fallback key is placed near sea level.
     */
    private Kernel2 noiseSource;

    /**
     * Each key gets its own Kernel2 seeded with consecutive values, so keys [a, b, c] with seed 10
     * get seeds 10, 11 and 12. A key listed twice makes Guava's builder throw on build.
     */
    private static ImmutableMap<BlockState, Kernel2> buildLayerMap(final ImmutableList<BlockState> keys, long seed) {
        final ImmutableMap.Builder<BlockState, Kernel2> builder = new ImmutableMap.Builder<>();

        for (final BlockState key : keys) {
            builder.put(key, new Kernel2(new SeededRandom(seed), ImmutableList.of(Integer.valueOf(-4))));
            seed++;
        }

        return builder.build();
    }

    public abstract ImmutableList<BlockState> getPrimaryKeys();

    public abstract ImmutableList<BlockState> getSecondaryKeys();

    public abstract BlockState getFallbackKey();

    @Override
    public void setSeed(final long seed) {
        // Rebuilds when the seed has changed or any layer is missing. The seeds follow on without
        // overlap: seed 100 with 3 primary and 2 secondary keys gives primary seeds 100 to 102,
        // secondary seeds 103 and 104, and fallback layer seed 105. An empty key list leaves its
        // map empty, so the rebuild runs again on every call.
        if (this.lastSeed != seed || this.noiseSource == null || this.primaryLayers.isEmpty() || this.secondaryLayers.isEmpty()) {
            this.primaryLayers = buildLayerMap(this.getPrimaryKeys(), seed);
            this.secondaryLayers = buildLayerMap(this.getSecondaryKeys(), seed + this.primaryLayers.size());
            this.noiseSource = new Kernel2(new SeededRandom(seed + this.primaryLayers.size() + this.secondaryLayers.size()), ImmutableList.of(Integer.valueOf(0)));
        }

        this.lastSeed = seed;
    }

    @Override
    public void place(final Random random, final ChunkAccess chunk, final BasePanel biomePos, final int x,
            final int z, final int startHeight, final double noise, final BlockState topBlock, final BlockState fillerDefault,
            final int aquiferSeaLevel, final long seed, final RangeProvider seaLevel) {
        // Narrows the range provider to Blocks, so any other type fails here with a
        // ClassCastException.
        fillColumn(random, chunk, biomePos, x, z, startHeight, noise, topBlock, fillerDefault, aquiferSeaLevel, seed,
                (Blocks) seaLevel);
    }

    public void fillColumn(final Random random, final ChunkAccess chunk, final BasePanel biomePos, final int x,
            final int z, final int startHeight, final double noise, final BlockState topBlock, final BlockState fillerDefault,
            final int aquiferSeaLevel, final long seed, final Blocks seaLevel) {
        final int i = aquiferSeaLevel + 1;
        // Masking with 15 keeps the chunk-local coordinate in 0..15 for negative world coordinates
        // too; for example, x = -1 gives 15.
        final int localX = x & 15;
        final int localZ = z & 15;
        // The cast truncates toward zero, so noise 3 gives a depth of 4. Noise at or below -9
        // gives 0 or less, and then the replacement loop does not run.
        final int ceilingDepth = (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        final int floorDepth = (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        final double noiseScale = 0.03125D;
        // Samples the fallback layer at a 1/32 scale and a fixed height of 109. Its weight times
        // 75, plus a random value in [0, 1), must be positive.
        final boolean useFallback = this.noiseSource.weightAt(x * noiseScale, 109.0D, z * noiseScale) * 75.0D + random.nextDouble() > 0.0D;
        // Picks the secondary key whose layer weighs most at this column's aquifer sea level.
        // get() throws if the map is empty, so setSeed must have filled it first.
        final BlockState ceilingState = (this.secondaryLayers.entrySet().stream().max(Comparator.comparing((entry) -> {
            return entry.getValue().weightAt(x, aquiferSeaLevel, z);
        })).get()).getKey();
        final BlockState floorState = (this.primaryLayers.entrySet().stream().max(Comparator.comparing((entry) -> {
            return entry.getValue().weightAt(x, aquiferSeaLevel, z);
        })).get()).getKey();
        final BlockCursor mutablePos = new BlockCursor();
        // Starts with the state at y 128, so the first pass at y 127 has a block above it to
        // compare.
        BlockState aboveState = chunk.getBlockState(mutablePos.setPos(localX, 128, localZ));

        for (int y = 127; y >= 0; --y) {
            mutablePos.setPos(localX, y, localZ);
            final BlockState currentState = chunk.getBlockState(mutablePos);

            // ceiling: the block above is top block and this one is open
            if (aboveState.matches(topBlock.getDefaultState()) && (currentState.isAir() || currentState == fillerDefault)) {
                // Writes at most ceilingDepth blocks and stops at the first block that no longer
                // matches the top block's default state.
                for (int l2 = 0; l2 < ceilingDepth; ++l2) {
                    mutablePos.move(Direction4.BACKWARD);
                    if (!chunk.getBlockState(mutablePos).matches(topBlock.getDefaultState())) {
                        break;
                    }

                    chunk.setBlock(mutablePos, ceilingState, false);
                }

                // Puts the cursor back at y, because the floor branch below reads and writes from
                // the cursor's position.
                mutablePos.setPos(localX, y, localZ);
            }

            // floor: the block above is open and this one is top block
            if ((aboveState.isAir() || aboveState == fillerDefault) && currentState.matches(topBlock.getDefaultState())) {
                // Both the depth and a top-block match bound the run. The fallback band is judged
                // by the scan height y, not by the moved cursor: with aquiferSeaLevel 62, i is 63
                // and the band covers y 59 to 64.
                for (int l2 = 0; l2 < floorDepth && chunk.getBlockState(mutablePos).matches(topBlock.getDefaultState()); ++l2) {
                    if (useFallback && y >= i - 4 && y <= i + 1) {
                        chunk.setBlock(mutablePos, this.getFallbackKey(), false);
                    } else {
                        chunk.setBlock(mutablePos, floorState, false);
                    }

                    mutablePos.move(Direction4.FORWARD);
                }
            }

            // Uses the state read before this pass's writes, so the next comparison sees that
            // block as it was before any change.
            aboveState = currentState;
        }
    }

    @Override
    public void buildSurface(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator in one call.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        final int j = RenderTask.getCount();
        final double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            int k;
            double value;
            double lower = 0.0D;
            // Outside NONE mode, k extends from i over the following entries that lie below the
            // first table value, and the value used is that first entry.
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.tolerance * 0.001D;
                k = i;

                while (k < j - 1 && TableLookup.values[k + 1] < first) {
                    ++k;
                }

                value = first;
            } else {
                // In NONE mode the range spans toIndex(tolerance) entries, with at least one. For
                // example, toIndex giving 3 at i = 0 makes k = 2, which covers entries 0 to 2.
                // lower is the last value in the range when that entry exists.
                k = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                if (k < j) {
                    lower = TableLookup.values[k];
                }
            }

            boolean partial = false;
            // A range whose end runs past the table is not handed over, but i still advances.
            if (k < j) {
                if (SplineInterpolator.blendMode != Mode.OFF) {
                    if (SplineInterpolator.blendMode == Mode.REPLACE) {
                        value = lower;
                    } else {
                        // Any blend mode other than OFF and REPLACE averages the two values: lower
                        // 2 and value 4 give 3.
                        value = 0.5D * (lower + value);
                    }
                }

                // Partial holds only in PARTIAL mode and only while the start entry lies below the
                // first entry.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, value, i, k);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0D);
                }
            }

            // the start index advances past the handled range in these cases; otherwise i moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // A handled range moves i past it; otherwise i moves on by one entry.
                i = k + 1;
            } else {
                ++i;
            }

            // Stops once i passes the last index j - 1, which happens after at least one pass.
            if (i > j - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void buildSurface(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // Its parameter types differ from the override above, so Java chooses between the two
        // methods by the static types of the arguments.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
