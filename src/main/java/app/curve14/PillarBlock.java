/*
 * A block whose integer facing is stored in 16 rotation steps, with a fixed box outline and no
 * collision shape. Placement, rotation and mirroring each derive a new step from the current one,
 * always kept within 16 steps. layoutChildren walks TableLookup.values from the start, handing
 * runs or single entries to SplineInterpolator according to its static scale, mode and blend
 * settings.
 */
package app.curve14;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import layout.align.Alignment;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import cache.loader.keys.ShapeContext;
import app.cache.loader.KeyList;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app4.AbstractLayoutBox;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import navigation.Marker;
import app.curve18.SegmentSolver;

import app.animation.curve.Block;

import app.render6.Kind;
import navigator.util.Rounding;
import app7.PathNavigator;

public class PillarBlock extends AbstractLayoutBox
{
    /**
     * Holds the horizontal facing property, but this block writes integer steps 0 to 15 into it;
     * the default state uses 0.
     */
    public static final KeyList FACING;
    private static String[] names;
    public static final VoxelShape SHAPE;
    
    public PillarBlock(final Marker properties, final TextStyle blockTagsIn) {
        super(properties, blockTagsIn);
        this.setDefaultState(this.stateContainer.getBaseState().withProperty(PillarBlock.FACING, 0));
    }
    
    @Override
    public VoxelShape getShape(final BlockState state, final SegmentSolver worldIn, final Vector3 pos, final ShapeContext context) {
        return PillarBlock.SHAPE;
    }
    
    @Override
    public VoxelShape getCollisionShape(final BlockState state, final SegmentSolver worldIn, final Vector3 pos) {
        // getShape still reports the box while collision gets this empty shape, so the outline and
        // the collision differ.
        return ShapeOps.empty();
    }
    
    static {
        FACING = BlockStateProperties.HORIZONTAL_FACING;
        // The box spans 4 to 12 on the first and third coordinates and 0 to 8 on the second.
        SHAPE = Block.createCuboid(4.0, 0.0, 4.0, 12.0, 8.0, 12.0);
    }
    
    /**
     * The & 0xF keeps the step within 0 to 15, so a rounded result of 16 wraps to 0 and -1 wraps
     * to 15.
     */
    @Override
    public BlockState getStateForPlacement(final PathNavigator context) {
        // maps the placement angle onto one of 16 rotation steps
        return this.getDefaultState().withProperty(PillarBlock.FACING, Rounding.round(context.getHeadScore() * 16.0f / 360.0f) & 0xF);
    }
    
    @Override
    public BlockState withRotation(final BlockState state, final Kind rot) {
        // Rotation and mirroring both pass the current step with radix 16, so their result stays
        // on the same 16-step scale.
        return state.withProperty(PillarBlock.FACING, rot.ofRadix((int)state.getValue(PillarBlock.FACING), 16));
    }
    
    @Override
    public BlockState withMirror(final BlockState state, final Alignment mirrorIn) {
        return state.withProperty(PillarBlock.FACING, mirrorIn.mirror((int)state.getValue(PillarBlock.FACING), 16));
    }
    
    @Override
    public void fillStateContainer(final StateBuilder<Block, BlockState> builder) {
        builder.add(new PropertyDefinition[] { PillarBlock.FACING });
    }
    
    @Override
    public void layoutChildren(final RenderTask context, final CurveFitter layout) {
        // A zero scale hands the whole layout to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, context);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        // The threshold is read once from the first entry and stays fixed for the whole walk.
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next sits below the threshold by a thousandth of scale, e.g. scale 2 gives
                // threshold minus 0.002.
                next = threshold - SplineInterpolator.scale * 0.001;
                int end = start;
                // extend the run while the following entries stay below the threshold
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
                last = end;
            }
            else {
                // The run length is the floored scale, at least 1; e.g. scale 3.7 from start 0
                // gives last 2, three entries.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If last is past the table, next stays 0 and nothing is applied; start then jumps
                // beyond the end and the loop ends.
                if (last < count) {
                    next = TableLookup.values[last];
                }
            }
            boolean segment = false;
            if (last < count) {
                // Blend NEXT takes next alone; any other non-NONE blend averages, e.g. value 4 and
                // next 6 give 5.
                if (SplineInterpolator.blend != Mode.NONE) {
                    if (SplineInterpolator.blend != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                // A segment is applied only in ACTIVE mode when the start entry is below the
                // threshold; otherwise a single point goes to the current RenderTask and the run
                // found above is not used.
                segment = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || segment) {
                    SplineInterpolator.applySegment(context, value, start, last);
                }
                else {
                    SplineInterpolator.applyPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // a completed segment moves on to the following entries; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || segment) {
                start = last + 1;
            }
            else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
