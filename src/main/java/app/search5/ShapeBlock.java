/*
 * A block with a fixed box shape and custom render type whose updateState walks the shared sample
 * array in windows and passes a value for each window to SplineInterpolator. The window width, the
 * value chosen and whether a range or a single point is applied all depend on SplineInterpolator's
 * static tolerance, mode and kind.
 */
package app.search5;

import lib.engine.util.state.Mode;
import lib.engine.util.state.Phase;
import lib.engine.util.math.MathUtil;
import lib.engine.util.Profiler;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import core.cache.loader.Context27;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.aim.BlockRenderType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve18.SegmentSolver;

import app6.Flag;
import app.animation.curve.Block;

import app.render6.PathSolver;

public class ShapeBlock extends PathSolver {
    private static String[] labels;
    /**
     * Box from 2 to 14 on x and z and 0 to 13 on y; getShape ignores its arguments, so every state
     * and position gets this same instance.
     */
    public static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 13.0, 14.0);

    public ShapeBlock(TextStyle properties) {
        super(properties);
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver source, Vector3 pos, Context27 ctx) {
        return SHAPE;
    }

    @Override
    public boolean matchesFlags(BlockState state, SegmentSolver source, Vector3 pos) {
        // Any one of the three checks is enough, and the parent is only asked when the first two
        // fail.
        if (state.matchesOperator(BlockKind.GROUND)
                || state.overrideValue(Flag.GROUND_BLOCK)
                || super.matchesFlags(state, source, pos)) {
            return true;
        }
        return false;
    }

    @Override
    public BlockRenderType getRenderShape() {
        return BlockRenderType.CUSTOM;
    }

    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips the sample walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int length = RenderTask.getBufferLimit();
        double firstVal = Samples.values[0];
        Profiler.mark();
        while (true) {
            double floorValue = 0.0;
            double walkValue;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The floor sits tolerance thousandths below the first sample, e.g. first value 10
                // and tolerance 2 give 9.998.
                floorValue = firstVal - SplineInterpolator.tolerance * 0.001;
                int probe = index;
                // extend the range over the following samples that stay below the first one
                while (probe < length - 1 && Samples.values[probe + 1] < firstVal) {
                    probe++;
                }
                walkValue = firstVal;
                end = probe;
            } else {
                // fixed-width step derived from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                walkValue = Samples.values[index];
                if (end < length) {
                    floorValue = Samples.values[end];
                }
            }
            boolean ranged = false;
            // A window ending past the buffer applies nothing, though the index still advances
            // below.
            if (end < length) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.UNDERGROUND) {
                        // The default kind averages the two, e.g. 9.998 and 10 give 9.999;
                        // UNDERGROUND takes the floor and OCEAN_FLOOR keeps the walk value.
                        walkValue = 0.5 * (floorValue + walkValue);
                    } else {
                        walkValue = floorValue;
                    }
                }
                // A range is only applied in PARTIAL mode when the current sample is below the
                // first one.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[index] < firstVal;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.applyRange(task, walkValue, index, end);
                } else {
                    SplineInterpolator.applyAt(RenderTask.current(), walkValue, 0.0);
                }
            }
            int next;
            // The index moves past the window after a range was applied; otherwise it moves on
            // by one sample.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            // Ends the walk once the next index passes the last buffer slot.
            if (next > length - 1) {
                return;
            }
        }
    }
}
