/*
 * Defines a block with a fixed small collision box that can spread copies of itself to nearby
 * spots, tests whether a position lets movement pass, and runs placement rules chosen by which
 * Flag instance it is. The spawn step scans the surrounding area before it picks a nearby spot by
 * a short random walk. The public fillChunks overload and checkRandom together gate placement: a
 * 40% roll, then a rule that undoes its change on failure. updateState walks the TableLookup
 * values in windows and draws each window through SplineInterpolator.
 */
package game.level.block;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;

import java.util.Iterator;
import java.util.Random;

import app.curve3.NoiseSample;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import cache.World;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import context.server.Context;

import app.curve18.SegmentSolver;

import app6.Flag;

import app.render5.Feature;

import app.render6.PathSolver;

public class FenceBlock extends PathSolver implements ChunkPlanner {

    private static String[] names;

    /**
     * Spans 5 to 11 on x and z and 0 to 6 on y; getShape returns this same box for every state and
     * position.
     */
    public static final VoxelShape SHAPE;

    static {
        SHAPE = Block.box(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);
    }

    public FenceBlock(TextStyle properties) {
        super(properties);
    }

    @Override

    public VoxelShape getShape(BlockState blockState, SegmentSolver blockGetter, Vector3 blockPos, Resolver cO) {
        return FenceBlock.SHAPE;
    }

    @Override

    public void spawn(BlockState properties, Context serverLevel, Vector3 blockPos0, Random rand) {
        // Only one call in 25 does anything; all other calls return without reading the level.
        if (rand.nextInt(25) == 0) {
            // Counts matches across the whole box between offsets -4,-1,-4 and 4,1,4, including
            // blockPos0 itself, so the fifth match aborts the spread.
            int remaining = 5;
            final Iterator nearbyPositions = Vector3.allInBox(blockPos0.offset(-4, -1, -4), blockPos0.offset(4, 1, 4)).iterator();
            // Stop spreading once enough copies of this block are nearby
            while (nearbyPositions.hasNext()) {
                if (serverLevel.getBlockState((Vector3) nearbyPositions.next()).has(this)) {
                    if (--remaining <= 0) {
                        return;
                    }
                }
            }
            // x and z offsets fall in -1..1; the y offset is a difference of two coin flips, so 0
            // comes up half the time and -1 and +1 a quarter each.
            Vector3 blockPos7 = blockPos0.offset(rand.nextInt(3) - 1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3) - 1);
            // Random walk of four steps: the base moves only onto loaded, survivable candidates,
            // and each new candidate is drawn around the current base.
            for (int i = 0; i < 4; ++i) {
                if (serverLevel.isLoaded(blockPos7) && properties.canSurvive(serverLevel, blockPos7)) {
                    blockPos0 = blockPos7;
                }
                blockPos7 = blockPos0.offset(rand.nextInt(3) - 1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3) - 1);
            }
            if (serverLevel.isLoaded(blockPos7) && properties.canSurvive(serverLevel, blockPos7)) {
                // The candidate left over after the walk is checked again, because the last one
                // drawn inside the loop was never tested.
                serverLevel.setBlock(blockPos7, properties, 2);
            }
        }
    }

    @Override

    public boolean matchesFlags(BlockState blockState, SegmentSolver blockGetter, Vector3 blockPos) {
        return blockState.matches(blockGetter, blockPos);
    }

    @Override
    public boolean canPass(final BlockState blockState, final PathGraph blockGetter, final Vector3 blockPos2) {
        final Vector3 mutableBlockPos5 = blockPos2.copy();
        final BlockState blockState2 = blockGetter.getBlockState(mutableBlockPos5);
        // A solid or liquid state at the position passes at once; otherwise both the index lookup
        // and matchesFlags must hold.
        if (blockState2.has(Flag.SOLID) || blockState2.has(Flag.LIQUID)) {
            return true;
        }
        return blockGetter.lookupIndex(blockPos2, 0) < 13 && matchesFlags(blockState2, blockGetter, mutableBlockPos5);
    }

    public boolean fillChunks(final Context serverLevel2, final Vector3 blockPos, final BlockState blockState4, final Random randomSource5) {

        // Runs before the rule is chosen, so every exit path below has already cleared the
        // position's dirty mark.
        serverLevel2.setDirty(blockPos, false);
        NoiseSample placementRule6;
        if (this == Flag.GATE) {
            placementRule6 = Feature.COLLISION.get(EventBus.AIR);
        } else if (this == Flag.FENCE) {
            placementRule6 = Feature.SHAPES.get(EventBus.BLOCK);
        } else {
            // Instances that are neither Flag.GATE nor Flag.FENCE have no rule; blockState4 is
            // written back with flag 3 and the call reports failure.
            serverLevel2.setBlock(blockPos, blockState4, 3);
            return false;
        }
        if (!placementRule6.test(serverLevel2, serverLevel2.getOrigin(), serverLevel2.getLevelRandom().getRandom(), randomSource5, blockPos)) {
            // A failed rule test restores blockState4 the same way, so the caller sees the given
            // state in place.
            serverLevel2.setBlock(blockPos, blockState4, 3);
            return false;
        }
        return true;
    }

    @Override
    public boolean isEligible(final SegmentSolver blockGetter, final Vector3 blockPos1, final BlockState blockState, final boolean angular) {
        return true;
    }

    @Override
    public boolean checkRandom(final app2.Context context, final Random random, final Vector3 blockPos1, final BlockState blockState) {
        return random.nextFloat() < 0.4;
    }

    @Override
    public void fillChunks(final Context context, final Random random, final Vector3 blockPos2, final BlockState blockState3) {
        // Only reorders arguments into the four-argument version, dropping its result.
        fillChunks(context, blockPos2, blockState3, random);
    }

    @Override
    public void updateState(final RenderTask task, final CurveFitter2 fitter) {
        // Zero tolerance draws the whole task in one call and skips the windowed walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.draw(this, task);
            return;
        }
        int startIndex = 0;
        int endIndex = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double threshold = 0.0;
            int i, j;
            double tolerant;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In this branch i always stays below endIndex, so the draw below always runs.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                i = startIndex;
                // Advance while the next table value is still below first. The result is the last
                // index under it, capped at endIndex - 1.
                while (i < endIndex - 1 && TableLookup.values[i + 1] < first) {
                    ++i;
                }
                tolerant = first;
                j = i;
            } else {
                // Window width is floor(tolerance) with a minimum of 1; for example, tolerance 3.7
                // at startIndex 0 gives i = 2 and threshold = values[2].
                i = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                tolerant = TableLookup.values[startIndex];
                j = i;
                if (i < endIndex) {
                    threshold = TableLookup.values[i];
                }
            }
            boolean partial = false;
            // In the NONE branch a final window that would run past endIndex is not drawn, and
            // startIndex = j + 1 then ends the loop.
            if (j < endIndex) {
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Blends the two ends; for example, threshold 4 and tolerant 2 give 3.
                        tolerant = 0.5 * (threshold + tolerant);
                    } else {
                        tolerant = threshold;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.draw(task, tolerant, startIndex, j);
                } else {
                    SplineInterpolator.draw(RenderTask.isEnabled(), tolerant, 0.0);
                }
            }
            // These cases move on past the drawn segment; otherwise startIndex moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                startIndex = j + 1;
            } else {
                ++startIndex;
            }
            // Exit happens after startIndex passes the last buffer index.
            if (startIndex > endIndex - 1) {
                return;
            }
        }
    }
}
