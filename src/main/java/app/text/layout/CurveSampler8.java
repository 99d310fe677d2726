package app.text.layout;

import app.curve20.ActionResult;
import app.search2.BlockReader;
import app.curve18.Direction;
import app.cache.loader.Entity;
import world.Level4;
import app.curve10.Mode2;
import app.curve14.Paragraph;
import app.curve5.PathGraph;
import app7.PathNavigator;
import region.Region;
import app.cache.loader.Resolver;
import app.curve18.SegmentSolver;
import app3.VoxelShape;
import world.WorldGenLevel2;

import engine.core.runtime.Profiler;
import engine.core.runtime.mode.Mode;
import engine.core.runtime.mode.Phase;
import engine.core.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import geometry.mirror.Alignment4;

import blocks.BlockProperties;

import app.curve10.SplineInterpolator;

import registry.Blocks3;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.sampling.OptionSet;

import app.animation.curve.Block;

import app.render6.Kind;

public abstract class CurveSampler8
extends Block {

    public static final OptionSet OPTIONS =
        Blocks3.DEFAULT;

    // The facing property, under the names the subclasses and other blocks read it by.
    public static final OptionSet FACING = OPTIONS;
    public static final OptionSet DEFAULT = OPTIONS;
    public static final OptionSet HORIZONTAL = OPTIONS;
    public static final OptionSet HORIZONTAL_FACING = OPTIONS;
    public static final OptionSet DEFAULT_OPTIONS = OPTIONS;
    public static final OptionSet FALLBACK_KEY = OPTIONS;

    public CurveSampler8(final BlockProperties properties) {
        super(properties);
    }

    /** Made from the block settings under the name some blocks pass them by. */
    public CurveSampler8(final app.search.TextStyle settings) {
        super(settings);
    }


    @Override
    public BlockState transform(final BlockState state,
                                final Kind rotation) {

        return state.withProperty(
            OPTIONS,
            rotation.resolve(state.getProperty(OPTIONS))
        );
    }


    @Override
    public BlockState align(final BlockState state,
                            final Alignment4 horizontal) {

        return state.withOption(
            horizontal.apply(state.getProperty(OPTIONS))
        );
    }


    @Override
    public void render(final RenderTask task,
                       final CurveFitter2 fitter) {

        // A zero scale hands rendering to SplineInterpolator.create and skips the sampling loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first sample is read once as the reference for every pass, so TableLookup.values
        // must hold at least one entry.
        final double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double next = 0.0;
            double value;
            final int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits scale thousandths below the first sample, e.g. first 2.0 and
                // scale 500 give 1.5.
                next = first - SplineInterpolator.scale * 0.001;
                int index = start;
                // skip ahead while the following sample stays below the first one
                while (index < limit - 1
                        && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // The window ends scale-derived samples after start, so its last index is start
                // plus that count minus one.
                final int index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                // Past the buffer limit no sample is read and next stays 0.0.
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }

            boolean below = false;
            // A window ending at or beyond the limit emits nothing.
            if (last < limit) {
                if (SplineInterpolator.interpolation != Mode.NONE) {
                    if (SplineInterpolator.interpolation != Mode.NEXT) {
                        // Midpoint of the two samples, e.g. 1.0 and 3.0 give 2.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // Only the ACTIVE phase checks whether the start sample lies below the reference.
                below = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.addSegment(task, value, start, last);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getPitch(), value, 0.0);
                }
            }

            // move past the current range once a segment covers it; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = last + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last valid index, limit minus one.
            if (start > limit - 1) {
                return;
            }
        }
    }

    /** The state to place, as getStateForPlacement gives it. */
    public BlockState findNode(PathNavigator pathNavigator) {
        return this.getStateForPlacement(pathNavigator);
    }

    public void fit(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /** The state after a neighbour changed; unchanged unless a block reacts to its neighbours. */
    public BlockState getActualState(BlockState blockState, Direction direction, BlockState neighborState, access.WorldGenLevel2 worldGenLevel2, Vector3 pos, Vector3 neighborPos) {
        return blockState;
    }

    /** The collision shape as the context sees it: the block's collision shape. */
    public VoxelShape getCollisionShape(BlockState blockState, SegmentSolver segmentSolver, Vector3 pos, Resolver resolver) {
        return this.getCollisionShape(blockState, segmentSolver, pos);
    }

    /** The shape of the block, as its collision shape. */
    public VoxelShape getShape(BlockState blockState, SegmentSolver segmentSolver, Vector3 pos) {
        return this.getCollisionShape(blockState, segmentSolver, pos);
    }

    /** Using the block does nothing unless a block says otherwise. */
    public ActionResult neighborChanged(BlockState blockState, Level4 level4, Vector3 pos, Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return ActionResult.PASS;
    }

    public void onNeighborUpdate(BlockState blockState, Level4 level4, Vector3 pos, Block block, Vector3 neighborPos, boolean flag) {
    }

    /** The state after a neighbour changed; unchanged unless a block reacts to its neighbours. */
    public BlockState sample(BlockState blockState, Direction direction, BlockState neighborState, WorldGenLevel2 worldGenLevel2, Vector3 pos, Vector3 neighborPos) {
        return blockState;
    }

    /** Whether the block counts as a node of the graph at the position; none by default. */
    public boolean test(BlockState blockState, PathGraph pathGraph, Vector3 pos) {
        return false;
    }

    /** The shape as the context sees it, the block's shape by default. */
    public VoxelShape updateShape(BlockState blockState, SegmentSolver segmentSolver, Vector3 pos, Resolver resolver) {
        return this.getShape(blockState, segmentSolver, pos, resolver);
    }

    public void updateTick(RenderTask renderTask, Region region) {
    }
}
