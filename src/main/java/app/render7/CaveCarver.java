/*
 * Rewrites the topmost solid blocks of one chunk column, chosen by the low four bits of x and z,
 * picking water or lava near a depth from a seeded noise field. setSeed must run before carveCave,
 * because it creates the noise that carveCave samples. place adapts the base-class signature onto
 * carveCave. carveChunk walks the shared TableLookup values in windows, blends each window's
 * bounds and either reports or fills the result. That walk is driven by static SplineInterpolator
 * settings rather than by this object's fields.
 */
package app.render7;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;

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

import app6.Flag;
import app.curve20.SeededRandom;

import app7.Blocks;
import app.render6.ChunkAccess;

public class CaveCarver extends CarverBase
{
    private static final BlockState AIR_STATE;
    private static final BlockState WATER_STATE;
    private static final BlockState LAVA_STATE;
    /**
     * Seed that noise was last built from; setSeed compares against it to skip rebuilding.
     */
    public long lastSeed;
    /**
     * Null until setSeed runs, and carveCave samples it without a check, so setSeed must be called
     * first.
     */
    public Kernel2 noise;
    
    public CaveCarver(final Codec codec) {
        super(codec);
    }
    
    public void carveCave(final Random xRand2, final ChunkAccess cc, final BasePanel np, final int int4, final int int5, final int int6, final double n, final BlockState airState, final BlockState liquidState, final int int9, final long long10, final Blocks bs) {
        final int deep = int9;
        // Only the low four bits are kept, giving a column index 0 to 15; for example x = -3 gives
        // 13.
        final int localX = int4 & 0xF;
        final int localZ = int5 & 0xF;
        final double noiseScale = 0.03125;
        // The random source is drawn three times per call in a fixed order (lava, water, depth),
        // so reordering these lines changes results for the same seed. If both flags hold, lava
        // wins because it is applied last below.
        final boolean lavaTop = noise.sample(int4 * noiseScale, int5 * noiseScale, 0.0) * 75.0 + xRand2.nextDouble() > 0.0;
        final boolean waterTop = noise.sample(int4 * noiseScale, 109.0, int5 * noiseScale) * 75.0 + xRand2.nextDouble() > 0.0;
        // Layer depth: n = 6 gives 2 + 3 + under 0.25, truncated to 5. A result of 0 or less means
        // the column has no layer.
        final int inRangeValue = (int) (n / 3 + 3 + xRand2.nextDouble() * .25);
        final BlockCursor blockCursor15 = new BlockCursor();
        // Blocks still to rewrite in the current solid run; -1 means no run is in progress.
        int ii = -1;
        // Both states live outside the loop, so a run starting outside the depth band reuses
        // whatever an earlier run chose.
        BlockState blockState17 = bs.lowerBound();
        BlockState terrainState = bs.upperBound();

        // Walk the column from the top down, replacing the upper layers of each solid run
        for (int j = 127; j >= 0; --j) {
            blockCursor15.set(localX, j, localZ);
            final BlockState blockState18 = cc.getBlockState(blockCursor15);
            if (blockState18.isEmpty()) {
                // An empty block ends the run, so the next matching block starts a new one.
                ii = -1;
            } else if (blockState18.is(airState.getBlock())) {
                if (ii == -1) {
                    // First block of a new solid run
                    boolean noDepth = false;
                    // With no depth, terrainState resets to upperBound, and below deep
                    // blockState17 becomes the liquid state.
                    if (inRangeValue <= 0) {
                        noDepth = true;
                        terrainState = bs.upperBound();
                    } else if (j >= deep - 4 && j <= deep + 1) {
                        // Inside the band from deep - 4 to deep + 1 both states are reset, then
                        // water and then lava may replace them.
                        blockState17 = bs.lowerBound();
                        terrainState = bs.upperBound();
                        if (waterTop) {
                            blockState17 = WATER_STATE;
                            terrainState = bs.upperBound();
                        }
                        if (lavaTop) {
                            blockState17 = LAVA_STATE;
                            terrainState = LAVA_STATE;
                        }
                    }
                    if (j < deep && noDepth) {
                        blockState17 = liquidState;
                    }
                    // Set after the first block, so a run gets up to inRangeValue more rewritten
                    // blocks below it.
                    ii = inRangeValue;
                    // Blocks below deep - 1 get terrainState; those at or above it get
                    // blockState17.
                    if (j < deep - 1) {
                        cc.setBlock(blockCursor15, terrainState, false);
                    } else {
                        cc.setBlock(blockCursor15, blockState17, false);
                    }
                } else if (ii > 0) {
                    // Later blocks of the run take terrainState until the counter reaches zero;
                    // deeper blocks are left as they are.
                    --ii;
                    cc.setBlock(blockCursor15, terrainState, false);
                }
            }
        }
    }
    
    @Override
    public void setSeed(final long seed) {
        // The null check covers the first call, where the default lastSeed of 0 could equal the
        // seed; otherwise noise is rebuilt only when the seed changes.
        if (lastSeed != seed || noise == null) {
            noise = new Kernel2(new SeededRandom(seed), IntStream.rangeClosed(-3, 0));
        }
        lastSeed = seed;
    }
    
    @Override
    public void place(final Random random, final ChunkAccess cc, final BasePanel np, final int t, final int amount, final int max, final double depthAway, final BlockState blockState15, final BlockState blockState16, final int n, final long range, final RangeProvider range2) {
        // depthAway becomes n and n becomes deep. range2 must be a Blocks or the cast throws
        // ClassCastException.
        this.carveCave(random, cc, np, t, amount, max, depthAway, blockState15, blockState16, n, range, (Blocks)range2);
    }
    
    @Override
    public void carveChunk(final RenderTask task, final CurveFitter2 fitter) {
        // A tolerance of exactly zero sets the interpolator up instead, and the table is not
        // walked on this call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }
        int values_pos = 0;
        final int limit = RenderTask.getBufferLimit();
        // Read once from the first entry and used as the threshold for every window.
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In phased modes the window grows while following entries stay below first, and
                // the lower bound sits tolerance thousandths under first.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = values_pos;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // Without a phase the window spans max(floor(tolerance), 1) entries, so if floor
                // gives 3, end = values_pos + 2. The lower bound is the window's last entry, when
                // it exists.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + values_pos - 1;
                value = TableLookup.values[values_pos];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window running past the table end is neither reported nor filled.
            if (end >= limit) {
                advance = false;
            } else {
                // Choose between the current value, the lower value or their average
                if (SplineInterpolator.blendMode != Mode.UPPER) {
                    if (SplineInterpolator.blendMode != Mode.LOWER) {
                        // Average of the two bounds, for example lower 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Only the partial phase, and only while the window starts below first, jumps past
                // the whole window.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[values_pos] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, values_pos, end);
                } else {
                    // Other phased cases fill the task from RenderTask.current(), not the task
                    // argument.
                    SplineInterpolator.fill(RenderTask.current(), value, 0.0);
                }
            }
            final int next;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping to end + 1 keeps successive windows from overlapping.
                next = end + 1;
            } else {
                // The next pass starts one entry later.
                next = values_pos + 1;
            }
            values_pos = next;
            // Stops once the next start is past the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
    
    static {
        // Block states are resolved once, when the class loads.
        AIR_STATE = Flag.AIR.toBlockState();
        WATER_STATE = Flag.WATER.toBlockState();
        LAVA_STATE = Flag.LAVA.toBlockState();
    }
}
