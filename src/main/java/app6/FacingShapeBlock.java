/*
 * Defines a block that attaches to one horizontal side and keeps a FACING value and a MATERIAL
 * flag in its state. Placement tries the context's horizontal directions in order. The chosen
 * FACING then drives the bounding box lookup, the survival check, harvest replacement, rotation
 * and mirroring. layoutChildren walks the static TableLookup.values table and uses
 * SplineInterpolator's elapsed, phase and mode settings to choose ranges and values to render for
 * a task.
 */
package app6;

import engine.core.client.Profiler;
import engine.core.client.mode.Mode;
import engine.core.client.mode.Phase;
import engine.core.client.math.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import curve6.alignment.Alignment4;

import app.curve7.StateBuilder;

import search.BlockProperties;

import app2.cache.loader.Resolver;
import app2.World4;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import render4.Properties;
import app.render4.PostBlock2;

import app.text.layout.Vector3;
import app.text.layout.CurveSampler8;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.sampling.OptionSet;

import app.animation.curve.Block;

import app.render5.FluidState;
import app13.rotation.Rotation2;

import app13.BlockPlaceContext2;

public class FacingShapeBlock extends PostBlock2 {
    public static final OptionSet FACING = CurveSampler8.HORIZONTAL_FACING;
    /**
     * Holds one shape per horizontal direction and is filled once in the static block, so other
     * directions have no entry.
     */
    private static final Map<Direction, VoxelShape> SHAPES_BY_FACING;

    public FacingShapeBlock(BlockProperties props, Properties type) {
        super(props, type);
        // New states face NORTH with MATERIAL false; a successful placement sets both.
        registerDefaultState(
            stateDefinition.defaultState()
                .setValue(FACING, Direction.NORTH)
                .setValue(MATERIAL, false)
        );
    }

    @Override
    public String getDescriptionId() {
        return descriptionHolder().descriptionKey();
    }

    @Override
    public VoxelShape getBoundingBox(
        BlockState state,
        SegmentSolver level,
        Vector3 pos,
        Resolver resolver
    ) {
        return SHAPES_BY_FACING.get(state.getValue(FACING));
    }

    @Override
    public boolean canSurvive(
        BlockState state,
        PathGraph level,
        Vector3 pos
    ) {
        // The neighbour checked is the one behind the block: for FACING EAST the position is
        // offset WEST, and the block survives only when that neighbour's material reports empty.
        return level.edgeOf(pos.offset(state.getValue(FACING).getOpposite()))
                    .getMaterial()
                    .isEmpty();
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext2 ctx) {
        BlockState state = defaultBlockState();
        FluidState seg = ctx.getOwner().segmentOf(ctx.getPos());
        World4 level = ctx.getOwner();
        Vector3 pos = ctx.getPos();
        Direction[] arr;
        // Directions are tried in the order the context gives them, and the first one that passes
        // canPlaceAt wins.
        int len = (arr = ctx.getNodes()).length, i = 0x0;
        while (i < len) {
            Direction dir = arr[i];
            // Only directions whose axis reports isHorizontal are tried; each is flipped so FACING points
            // away from the clicked side.
            if (dir.getAxis().isHorizontal()) {
                dir = dir.getOpposite();
                state = state.setValue(FACING, dir);
                if (state.canPlaceAt(level, pos)) {
                    // MATERIAL records whether the segment at the placement position was SOLID
                    // when the block was placed.
                    return state.setValue(
                        MATERIAL,
                        seg.getType() == SegmentKind.SOLID
                    );
                }
            }
            i++;
        }
        // Reached when no horizontal direction passes, which includes an empty direction array, so
        // placement is refused.
        return null;
    }

    @Override
    public BlockState harvestBlock(
        BlockState state,
        Direction dir,
        BlockState other,
        Renderer level,
        Vector3 pos,
        Vector3 other2
    ) {
        // Only an update from the side the block leans on matters: with FACING NORTH, a SOUTH
        // direction whose check now fails turns the block into the air filler state, and every
        // other case goes to the parent.
        return dir.getOpposite() == state.getValue(FACING) &&
            !state.canPlaceAt(level, pos) ? Blocks.AIR_FILLER.defaultBlockState()
                : super.harvestBlock(state, dir, other, level, pos, other2);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation2 rotation) {
        return state.setValue(FACING, rotation.rotateFacing(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Alignment4 mirror) {
        // The current facing is mapped through the mirror and applied with withMirror rather than
        // setValue.
        return state.withMirror(mirror.mirrorFacing(state.getValue(FACING)));
    }

    @Override
    public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
        // Both properties are registered here because the constructor and placement set values for
        // them.
        builder.addProperties(FACING, MATERIAL);
    }

    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        // without elapsed time the task is handed over as a whole
        if (SplineInterpolator.elapsed == 0.0) {
            SplineInterpolator.post(this, task);
            return;
        }
        int start = 0;
        // count comes from RenderTask while entries are read from TableLookup.values, so the table
        // needs at least one entry and at least count entries; first is read once and is the
        // reference for every pass.
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double target = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                target = first - SplineInterpolator.elapsed * 0.001;
                index = start;
                // Outside INDEXED, the range grows over the following entries that are below
                // first: with values 5, 3, 4, 6 and start 0, index stops at 2 because 6 is not
                // below 5, so end is 2.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In INDEXED, the floor of elapsed, at least 1, gives the range length: elapsed
                // 2.7 with start 0 yields index 1, so entries 0 and 1 form the range and target is
                // the value at 1.
                index = Math.max(MathUtil.floor(SplineInterpolator.elapsed), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    target = TableLookup.values[index];
                }
            }
            if (end >= count) {
                // Past the table end nothing is rendered; index 0 then moves start on by one entry
                // for the bound check below.
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.STEP) {
                    // STEP keeps the start value, NEXT takes target, and any other mode uses the
                    // midpoint, so 3 and 5 give 4.
                    value = SplineInterpolator.mode != Mode.NEXT ? 0.5 * (target + value) : target;
                }
                // Outside INDEXED, a range is rendered as a whole only in TIMED and only when its
                // first entry is below first; otherwise a single value goes to the task handle.
                index = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first ? 1 : 0;
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    // With values 5, 3, 4, 6 in TIMED, start 0 sends one value because 5 is not
                    // below 5, while start 1 sees 3 below 5, renders entries 1 to 2 and moves
                    // start to 3.
                    SplineInterpolator.render(task, value, start, end);
                } else {
                    SplineInterpolator.renderAt(RenderTask.getHandle(), value, 0.0);
                }
            }
            // continue after the handled range; otherwise start moves on by one entry
            start = SplineInterpolator.phase == Phase.INDEXED || index != 0 ? end + 1 : start + 1;
            // Stops once start runs past the last table entry.
            if (start > count - 1) {
                // With count 0, the first pass renders nothing and returns here.
                return;
            }
        }
    }

    static {
        // Each shape is a plate 2 units thick spanning y 4.5 to 12.5: NORTH at z 14 to 16, SOUTH
        // at z 0 to 2, WEST at x 14 to 16 and EAST at x 0 to 2.
        SHAPES_BY_FACING = Maps.newEnumMap(
            ImmutableMap.of(
                Direction.NORTH,
                Block.box(0.0, 4.5, 14.0, 16.0, 12.5, 16.0),
                Direction.SOUTH,
                Block.box(0.0, 4.5, 0.0, 16.0, 12.5, 2.0),
                Direction.WEST,
                Block.box(14.0, 4.5, 0.0, 16.0, 12.5, 16.0),
                Direction.EAST,
                Block.box(0.0, 4.5, 0.0, 2.0, 12.5, 16.0)
            )
        );
    }
}
