/*
 * A thin upright block with a fixed collision shape and a boolean waterlogged property. When
 * placed through a navigator, the property is set from the segment kind at the navigator's source.
 * While the property is set, shape updates add an entry to the renderer's sprites and the fluid
 * state comes from SegmentKind.EMPTY. tessellate walks TableLookup.values from index 0 toward the
 * render buffer limit and emits one value per run of entries, steered by SplineInterpolator's
 * static tolerance, mode and kind.
 */
package app.render.curve;

import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve12.BlockStateProperties;

import app.search.sorted.BlockState;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve16.ExpressionVisitor;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

import pairs.FluidState;

import app7.PathNavigator;

import app.render3.BlockFilter;

public class FencePostBlock extends Block implements ExpressionVisitor {
    private static String[] names;
    /**
     * Spans 6.5 to 9.5 on x and z and 0 to 16 on y, a 3 by 3 column of full height.
     */
    public static final VoxelShape shape = Block.box(6.5D, 0.0D, 6.5D, 9.5D, 16.0D, 9.5D);
    public static final BlockFilter waterlogged = BlockStateProperties.WATERLOGGED;

    public FencePostBlock(TextStyle properties) {
        super(properties);
        // New blocks start not waterlogged; fillStateBuilder registers the property this default
        // uses.
        this.setDefaultState(BlockStates.defaultState().with(waterlogged, false));
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver getter, Vector3 pos, Resolver context) {
        return shape;
    }

    @Nullable
    @Override
    public BlockState getPathState(PathNavigator navigator) {
        boolean isWaterlogged;
        // Only a segment of kind EMPTY at the source makes the placed state waterlogged.
        if (navigator.getOwner().segmentOf(navigator.readSource()).getKind() != SegmentKind.EMPTY) {
            isWaterlogged = false;
        } else {
            isWaterlogged = true;
        }

        return super.getPathState(navigator).with(waterlogged, isWaterlogged);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
        if (state.get(waterlogged)) {
            // Runs on every neighbour change while waterlogged, before the superclass computes the
            // new state.
            renderer.getSprites().add(pos, SegmentKind.EMPTY, SegmentKind.EMPTY.bind(renderer));
        }

        return super.updateShape(state, direction, neighborState, renderer, pos, neighborPos);
    }

    @Override
    public void fillStateBuilder(StateBuilder<Block, BlockState> builder) {
        builder.add(waterlogged);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        return state.get(waterlogged) ? SegmentKind.EMPTY.getFluid(false) : super.getFluidState(state);
    }

    @Override
    public boolean canPlaceLiquid(BlockState state, SegmentSolver getter, Vector3 pos, Mode2 mode) {
        // Always false, whatever the position or mode.
        return false;
    }

    @Override
    public void tessellate(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Reference threshold read once; index 0 must exist.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, tolerance 5 and first 2.0 give lower 1.995; the run then extends
                // over following entries below first.
                lower = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // Run length is floor(tolerance), at least 1: tolerance 3.7 at start 4 gives end
                // 6, and lower is read only when end is below limit.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean partialHit = false;
            // A run reaching past the limit emits nothing, though start still advances.
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes lower, and any other kind takes their
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5D * (lower + value);
                    }
                }

                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.submit(RenderTask.current(), value, 0.0D);
                }
            }

            // Move past the handled segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                start = end + 1;
            } else {
                ++start;
            }

            // start rises by at least one each pass, so the loop ends once it passes the last
            // index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
