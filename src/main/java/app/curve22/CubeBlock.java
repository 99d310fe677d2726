/*
 * Defines a block with one fixed box shape that falls back to a default state when it loses
 * support below, shows two effects each tick at a point above its center, and builds its collision
 * output by walking TableLookup.values in windows. The walk is steered by the static tolerance,
 * mode and blending fields of SplineInterpolator. Hence every call of addCollisionBoxes depends on
 * their current values.
 */
package app.curve22;

import lib.engine.core.flags.Mode;
import lib.engine.core.flags.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import app2.Context;

import app3.ItemSource;
import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

public class CubeBlock extends Block {

    /**
     * Spans 6 to 10 on x and z and 0 to 10 on y, and is returned for every state and position.
     */
    public static final VoxelShape boundingBox = Block.createBox(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);
    public final ItemSource material;

    public CubeBlock(TextStyle properties, ItemSource material) {
        super(properties);
        this.material = material;
    }

    @Override
    public VoxelShape getShape(BlockState pState, SegmentSolver pLevel, Vector3 pPos, Resolver pContext) {
        return boundingBox;
    }

    @Override
    public BlockState clip(BlockState pState, Direction pFacing, BlockState pFacingState, Renderer pLevel, Vector3 pCurrentPos, Vector3 pFacingPos) {
        BlockState result;
        // Only a change from below can swap the block out, and only when the face under it no
        // longer gives support; Flag.Cache's default state then takes its place.
        if (pFacing == Direction.DOWN && !this.shouldSideRender(pState, pLevel, pCurrentPos)) {
            result = Flag.Cache.getDefaultState();
        } else {
            result = super.clip(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }
        return result;
    }

    @Override
    public boolean shouldSideRender(BlockState pState, PathGraph pReader, Vector3 pPos) {
        // Support is judged by the face pointing up on the position below, as that method is
        // called here.
        return shouldRenderFace(pReader, pPos.down(), Direction.UP);
    }

    @Override
    public void animateTick(BlockState pState, Context pLevel, Vector3 pPos, Random pRand) {
        // The 0.5 offsets center the point horizontally and the 0.7 raises it within the block, so
        // both effects start at the same spot.
        double tx = pPos.getX() + 0.5D;
        double ty = pPos.getY() + 0.7D;
        double tz = pPos.getZ() + 0.5D;
        pLevel.fillRect(ParticleType.DEFAULT, tx, ty, tz, 0.0D, 0.0D, 0.0D);
        pLevel.fillRect(this.material, tx, ty, tz, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public void addCollisionBoxes(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int segmenter = 0;
        int count = RenderTask.getBufferLimit();
        // In the modes other than NONE every window is compared against this first table value.
        double target = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double next = 0.0D;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by a thousandth, so target 5.0 with tolerance 100 gives
                // next 4.9.
                next = target - SplineInterpolator.tolerance * 0.001D;
                end = segmenter;
                // advance to the last entry still below the first table value
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // Window width is floor(tolerance) but at least 1, so tolerance 2.7 at segmenter 3
                // gives end 4.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + segmenter - 1;
                value = TableLookup.values[segmenter];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // A window running past the table emits nothing, but segmenter still advances below.
            if (end < count) {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.blending != Mode.START) {
                    if (SplineInterpolator.blending == Mode.END) {
                        value = next;
                    } else {
                        value = 0.5D * (next + value);
                    }
                }

                // Partial holds only in ACTIVE mode while the current entry is below the target.
                partial = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[segmenter] < target;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, segmenter, end);
                } else {
                    SplineInterpolator.emitWhole(RenderTask.current(), value, 0.0D);
                }
            }

            // The start index moves past the window in these two cases; otherwise segmenter moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                segmenter = end + 1;
            } else {
                segmenter++;
            }

            // Both branches raise segmenter by at least one, since end never falls below it, so
            // the loop always ends.
            if (segmenter > count - 1) {
                return;
            }
        }
    }
}
