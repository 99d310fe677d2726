/*
 * Places a generated feature on a 2x2 square of matching blocks and, separately, walks a value
 * table applying smoothed values to a render task. tryMove tests the 2x2 squares that include the
 * position and hands the first whose four cells all match the given block to tryMoveToPosition; if
 * none match, the parent class decides. smoothPath reads the static settings next, phase and mode
 * from SplineInterpolator and the static TableLookup.values array, so its result depends on that
 * shared state, not on instance fields.
 */
package app.render.curve;

import lib.shared.util.state.Mode;
import lib.shared.util.state.Phase;
import lib.shared.util.math.MathUtil;
import lib.shared.util.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import gen.curve.ChunkGenerator2;

import app.curve3.NoiseSample;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import config.FeatureConfig9;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;

import app.curve18.SegmentSolver;

import app6.Flag;
import app6.AbstractPathFinder;
import app.animation.curve.Block;

/**
 * Subclasses supply the feature to place through blockStateIn.
 */
public abstract class AbstractRandomStrollGoal extends AbstractPathFinder {

    @Override
    public boolean tryMove(Context creatureIn, ChunkGenerator2 generatorIn, Vector3 posIn, BlockState blockStateIn, Random rand) {
        // Try every 2x2 square that contains the given position.
        for (int dx = 0; dx >= -1; --dx) {
            for (int dz = 0; dz >= -1; --dz) {
                // With dx and dz each 0 or -1, squares are tried in the order (0,0), (0,-1),
                // (-1,0), (-1,-1); the first match decides the result even if placing there fails.
                if (isPositionValid(blockStateIn, creatureIn, posIn, dx, dz)) {
                    return tryMoveToPosition(creatureIn, generatorIn, posIn, blockStateIn, rand, dx, dz);
                }
            }
        }
        // Reached only when no square matched.
        return super.tryMove(creatureIn, generatorIn, posIn, blockStateIn, rand);
    }

    @Nullable
    public abstract NoiseSample<FeatureConfig9, ?> blockStateIn(Random rand);

    /**
     * posX and posZ are the offset of the square's low corner from blockPosition, as chosen by
     * tryMove.
     */
    public boolean tryMoveToPosition(Context creatureIn, ChunkGenerator2 generatorIn, Vector3 blockPosition, BlockState chunksIn, Random rand, int posX, int posZ) {
        NoiseSample<FeatureConfig9, ?> query = this.blockStateIn(rand);
        // With no sample, no block is changed and the result is false.
        if (query != null) {
            ((FeatureConfig9) query.config).prepare();
            // Clear the 2x2 square before placing; it is restored if placing fails.
            BlockState coverLight = Flag.EMPTY.getDefaultState();
            creatureIn.setBlock(blockPosition.offset(posX, 0, posZ), coverLight, 4);
            creatureIn.setBlock(blockPosition.offset(posX + 1, 0, posZ), coverLight, 4);
            creatureIn.setBlock(blockPosition.offset(posX, 0, posZ + 1), coverLight, 4);
            creatureIn.setBlock(blockPosition.offset(posX + 1, 0, posZ + 1), coverLight, 4);
            boolean placed = query.place(creatureIn, creatureIn.getLevel(), generatorIn, rand, blockPosition.offset(posX, 0, posZ));
            if (placed) {
                return true;
            } else {
                // Every cell is restored to chunksIn, the state passed in.
                creatureIn.setBlock(blockPosition.offset(posX, 0, posZ), chunksIn, 4);
                creatureIn.setBlock(blockPosition.offset(posX + 1, 0, posZ), chunksIn, 4);
                creatureIn.setBlock(blockPosition.offset(posX, 0, posZ + 1), chunksIn, 4);
                creatureIn.setBlock(blockPosition.offset(posX + 1, 0, posZ + 1), chunksIn, 4);
                return false;
            }
        }
        return false;
    }

    public static boolean isPositionValid(BlockState base, SegmentSolver reference, Vector3 offset, int dx, int dz) {
        Block result = base.getBlock();
        // Compares Block identity, not the full state, so cells holding the same block with
        // different properties still match.
        return result == reference.edgeOf(offset.offset(dx, 0, dz)).getBlock()
                && result == reference.edgeOf(offset.offset(dx + 1, 0, dz)).getBlock()
                && result == reference.edgeOf(offset.offset(dx, 0, dz + 1)).getBlock()
                && result == reference.edgeOf(offset.offset(dx + 1, 0, dz + 1)).getBlock();
    }

    @Override
    public void smoothPath(RenderTask task, CurveFitter2 fitter) {
        // A zero next hands the task to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.next == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int visitCount = 0;
        // If the count is zero, the loop still runs once but applies nothing.
        int sourcePos = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.start();
        // Walk the table segment by segment, applying one value per segment.
        while (true) {
            double target = 0.0;
            int end;
            double val;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // For example, with first 10.0 and next 500, target is 10.0 - 0.5 = 9.5.
                target = first - SplineInterpolator.next * 0.001;
                end = visitCount;
                // Extends the segment over the following entries that stay below first, stopping at
                // the last index.
                while (end < sourcePos - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                val = first;
            } else {
                // If toInt(next) is 3 and visitCount is 4, end is 6, val is values[4] and target
                // is values[6]; results below 1 count as 1, so end is never below visitCount.
                end = Math.max(MathUtil.toInt(SplineInterpolator.next), 1) + visitCount - 1;
                val = TableLookup.values[visitCount];
                if (end < sourcePos) {
                    target = TableLookup.values[end];
                }
            }
            boolean catchUp = false;
            // A segment that runs past the last entry is not applied, but visitCount still
            // advances.
            if (end < sourcePos) {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LATEST) {
                        // For example, target 9.5 and val 10.0 give 9.75 in any mode other than
                        // DIRECT or LATEST.
                        val = 0.5 * (target + val);
                    } else {
                        val = target;
                    }
                }
                // first stays values[0], so catch-up applies only to entries below the table's
                // first value.
                catchUp = SplineInterpolator.phase == Phase.CATCH_UP && TableLookup.values[visitCount] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || catchUp) {
                    SplineInterpolator.apply(task, val, visitCount, end);
                } else {
                    SplineInterpolator.applyAt(task.getTarget(), val, 0.0);
                }
            }
            // visitCount moves past the segment when it was applied as a range; otherwise
            // visitCount moves on by one entry.
            if (SplineInterpolator.phase == Phase.STEPPED || catchUp) {
                visitCount = end + 1;
            } else {
                visitCount++;
            }
            // Stepped segments always advance visitCount by at least one, so the walk ends after
            // the last entry.
            if (visitCount > sourcePos - 1) {
                return;
            }
        }
    }
}
