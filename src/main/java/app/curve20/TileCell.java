/*
 * Defines a block whose state carries a facing direction and a powered flag, with a new
 * CursorEntity supplied as the block entity for every block. On the server, using the block hands
 * its CursorEntity to the player. Placing it copies a non-empty stack's item into that entity, and
 * random ticks tick it. Replacement by a different block passes an ItemStore entity to
 * ParticleSpawner and notifies neighbours, and the analog output signal is read from the entity
 * through Dispatcher. layoutChildren walks TableLookup.values in segments, steered entirely by the
 * static settings on SplineInterpolator.
 */
package app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.flags.Mode;
import lib.shared.core.flags.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import curve2.block.entity.CursorEntity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType;

import app.curve7.StateBuilder;

import search.BlockProperties;
import app.search.ParticleSpawner;

import cache.World4;
import cache.loader.node.Entity;
import app.cache.loader.NodeUtil;
import cache.loader.node.SampleStore;

import app.search2.BlockEntity;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;

import app.curve14.Paragraph;

import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import curve17.context.Context;
import app.curve17.AbstractLayoutEngine;
import app.curve17.ItemStore;
import app.search5.Dispatcher;

import app.curve18.Direction;
import app.curve18.SegmentSolver;

import app.sampling.OptionSet;

import app6.Cursor;
import app.animation.curve.Block;
import app.curve20.animation.LivingEntity;

import app7.PathNavigator;
import app.render6.Kind;

import app.render7.LayoutResult;

public class TileCell extends AbstractLayoutEngine {
    public static final OptionSet DEFAULT_FACING = BlockStateProperties.FACING;
    public static final BlockFilter DEFAULT_POWER = BlockStateProperties.POWERED;

    public TileCell(BlockProperties properties) {
        super(properties);
        // Every new block starts facing north and unpowered. Both properties must also be
        // registered in createBlockStateDefinition for setValue to accept them.
        this.registerDefaultState(this.stateDefinition.any().setValue(DEFAULT_FACING, Direction.NORTH).setValue(DEFAULT_POWER, Boolean.valueOf(false)));
    }

    @Override
    public InteractionResult resolveState(BlockState state, World4 level, Vector3 pos, Entity player, BlockReader hand, Paragraph hit) {
        // The client returns PASS without touching the entity. The server returns SUCCESS even
        // when no CursorEntity is present.
        if (level.isClientSide) {
            return InteractionResult.PASS;
        } else {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof CursorEntity be) {
                player.setCursor(be);
                player.setStore(SampleStore.DEFAULT);
                NodeUtil.updateNode(player, true);
            }

            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public void onNeighborChanged(BlockState state, World4 level, Vector3 pos, BlockState newState, boolean moving) {
        // This runs only when the block type itself changes, so a change to facing or power alone
        // keeps the entity and skips super.
        if (!state.is(newState.getBlock())) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof ItemStore be) {
                ParticleSpawner.spawnAt(level, pos, be);
                level.updateNeighborsAt(pos, this);
            }

            super.onNeighborChanged(state, level, pos, newState, moving);
        }
    }

    @Override
    public void randomTick(BlockState state, Context level, Vector3 pos, Random random) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (blockEntity instanceof CursorEntity) {
            ((CursorEntity)blockEntity).tick();
        }
    }

    @Override
    @Nullable
    public BlockEntity resolve(SegmentSolver solver) {
        // The solver is ignored, and each call yields a fresh, empty entity.
        return new CursorEntity();
    }

    @Override
    public LayoutResult measure(BlockState state) {
        return LayoutResult.EMPTY;
    }

    @Override
    public void onPlace(World4 level, Vector3 pos, BlockState state, LivingEntity placer, Cursor stack) {
        // The stored item is copied from the stack only when the stack is not empty.
        if (!stack.isEmpty()) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof CursorEntity cursorEntity) {
                cursorEntity.setItem(stack.getItem());
            }

        }
    }

    @Override
    public boolean isPathfindable(BlockState state) {
        return true;
    }

    @Override
    public int getAnalogOutputSignal(BlockState state, World4 level, Vector3 pos) {
        return Dispatcher.getSignal(level.getBlockEntity(pos));
    }

    @Override
    public BlockState updateShape(BlockState state, Kind kind) {
        // Facing is the only property transformed here. Power is carried over unchanged.
        return state.setValue(DEFAULT_FACING, kind.rotateFrom(state.getValue(DEFAULT_FACING)));
    }

    @Override
    public BlockState rotate(BlockState state, EquipmentSlotType mirror) {
        return state.applyRotation(mirror.mirror(state.getValue(DEFAULT_FACING)));
    }

    @Override
    protected void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
        builder.add(DEFAULT_FACING, DEFAULT_POWER);
    }

    @Override
    public BlockState getStateForPlacement(PathNavigator navigator) {
        // The initial facing comes from the navigator's current node.
        return this.defaultBlockState().setValue(DEFAULT_FACING, navigator.getNodeAt().getPos());
    }

    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        // A zero scale sets up the interpolator for this task instead, and no layout pass runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // Start is the first table index of the current segment. Count caps the indices read, and
        // reference is fixed to the first table entry for the whole walk.
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();
        // Walks the table segment by segment and reports one value per segment
        do {
            double previous = 0.0;
            int index;
            double value;
            int end;
            // When a phase is set, the segment grows while the following entry is below the
            // reference. For values {5,3,4,6}, start 0 and count 4, index stops at 2 because 6 is
            // not below 5.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = reference - SplineInterpolator.scale * 0.001;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // With no phase, the segment length is floor(scale), but at least 1. A scale of
                // 3.7 at start 0 gives end 2, and a scale of 0.5 gives a one-entry segment.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // A segment that would run past count keeps previous at 0.0.
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }
            boolean advance = false;
            // Nothing is reported when the segment ends past count. With no phase or a partial
            // advance, start then jumps beyond the last index and the loop ends.
            if (end < count) {
                // SURFACE keeps the value as computed, OCEAN_FLOOR takes the previous value, and
                // any other kind averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // Advance holds only in PARTIAL mode, and only while the entry at start is below
                // the reference.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // A non-advancing step reports just the value, with the task's enabled flag
                    // and a zero offset, instead of a start and end range.
                    SplineInterpolator.reportAt(task.isEnabled(), value, 0.0);
                }
            }
            // Start moves forward after a full segment is reported. Otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
