/*
 * Defines a layered snow block whose state holds a layer count, which picks heights from a
 * nine-entry shape table where each layer adds two of sixteen units. Placement and survival rules
 * read the block below, and each placement onto existing snow adds one layer, up to eight. A
 * random tick runs destruction handling when a distance query exceeds 11. The landing hook walks a
 * sample buffer in runs and emits one value per run, steered by the shared SplineInterpolator
 * state.
 */
package app.curve8;

import lib.common.core.Profiler;
import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.Samples;

import app.curve5.Bounds2;
import app.curve5.BlockGetter;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.BlockProperties;

import app.cache.loader.Resolver;
import app.cache.loader.KeyList;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;
import app.curve10.CollisionContext;

import app.curve12.BlockStateProperties;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;
import app5.WorldGenLevel2;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import app7.PathNavigator;

import app.render7.CostKind;

public class SnowLayerBlock extends Block {
    public static final KeyList LAYERS;
    /**
     * Indexed by layer count: entry 0 is empty and entry i is a full-width box 2*i units tall, so
     * 8 gives a full cube.
     */
    public static final VoxelShape[] SHAPES;

    public SnowLayerBlock(BlockProperties properties) {
        super(properties);
        // New blocks start at one layer, the lowest count with a non-empty outline shape.
        this.setDefaultState(this.stateManager.getDefaultState().withProperty(LAYERS, 1));
    }

    @Override
    public boolean allowsMovement(BlockState blockState, SegmentSolver segmentSolver, Vector3 blockPos3, CollisionContext collisionContext) {
        // Only land movement depends on depth: up to 4 layers (8 of 16 units) are passable and 5
        // or more block it, while water, air and any other context are refused.
        switch (collisionContext) {
            case LAND:
                return (Integer) blockState.getValue(LAYERS) < 5;
            case WATER:
                return false;
            case AIR:
                return false;
            default:
                return false;
        }
    }

    @Override
    public VoxelShape getShape(BlockState state, SegmentSolver worldIn, Vector3 pos, Resolver context) {
        return SHAPES[(Integer) state.getValue(LAYERS)];
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, SegmentSolver worldIn, Vector3 pos, Resolver context) {
        // Collision uses one layer fewer than the outline, so a single layer has an empty
        // collision box and 8 layers collide at 14 units.
        return SHAPES[(Integer) state.getValue(LAYERS) - 1];
    }

    @Override
    public VoxelShape getRaytraceShape(BlockState state, SegmentSolver worldIn, Vector3 pos) {
        return SHAPES[(Integer) state.getValue(LAYERS)];
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, SegmentSolver reader, Vector3 pos, Resolver context) {
        return SHAPES[(Integer) state.getValue(LAYERS)];
    }

    @Override
    public boolean isTransparent(BlockState state) {
        return true;
    }

    @Override
    public boolean isValidPosition(BlockState state, BlockGetter worldIn, Vector3 pos) {
        // Support is judged only from the block directly below.
        BlockState blockState = worldIn.getBlockState(pos.down());
        // Fluids and fire below reject placement before the solid or air check; anything else
        // needs an upward solid face or a full eight-layer snow block beneath.
        if (blockState.matches(Flag.WATER) || blockState.matches(Flag.LAVA) || blockState.matches(Flag.FIRE)) {
            return false;
        } else if (blockState.matches(Flag.SOLID) || blockState.matches(Flag.AIR)) {
            return true;
        } else {
            return Block.isSolidSide(blockState.getStateAt(worldIn, pos.down()), Direction.UP) || blockState.getBlock() == this && (Integer) blockState.getValue(LAYERS) == 8;
        }
    }

    @Override
    public BlockState updatePostPlacement(BlockState stateIn, Direction facing, BlockState state, WorldGenLevel2 worldIn, Vector3 currentPos, Vector3 pos) {
        // When the position no longer passes canPlaceAt, the block becomes the state from
        // Flag.Cache.getNullState(); otherwise the base update runs.
        return stateIn.canPlaceAt(worldIn, currentPos) ? super.updatePostPlacement(stateIn, facing, state, worldIn, currentPos, pos) : Flag.Cache.getNullState();
    }

    @Override
    public void randomTick(BlockState state, Context context, Vector3 pos, Random random) {
        // Destruction handling runs before the position is cleared through setLayers(pos, false).
        if (context.distanceTo(CostKind.SNOW_LAYER, pos) > 11) {
            handleBlockDestruction(state, context, pos);
            context.setLayers(pos, false);
        }

    }

    @Override
    public boolean isReplaceable(BlockState state, PathNavigator useContext) {
        int i = (Integer) state.getValue(LAYERS);
        // Holding this block's own item with room to grow allows replacement, so a click adds a
        // layer; when isDone() is true, only a click on the top face counts. With other items,
        // only a single layer is replaceable.
        if (useContext.getStack().getItem() == this.asItem() && i < 8) {
            if (useContext.isDone()) {
                return useContext.getFace() == Direction.UP;
            } else {
                return true;
            }
        } else {
            return i == 1;
        }
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(PathNavigator context) {
        BlockState blockState = context.getWorld().getBlockState(context.getPos());
        if (blockState.matches(this)) {
            int i = (Integer) blockState.getValue(LAYERS);
            // Stacking onto existing snow adds one layer, capped at eight: 3 becomes 4, and 8
            // stays 8.
            return blockState.withProperty(LAYERS, Math.min(8, i + 1));
        } else {
            return super.getStateForPlacement(context);
        }
    }

    @Override
    public void fillStateContainer(StateBuilder<Block, BlockState> builder) {
        builder.add(new PropertyDefinition[] { LAYERS });
    }

    @Override
    public void onLanded(RenderTask task, Bounds2 bounds) {
        // A zero step means the interpolator is not set up yet, so it is created for this task and
        // no samples are processed on this call.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The first sample serves as the cutoff in every run of this call.
        double cutoff = Samples.values[0];
        Profiler.push();
        while (true) {
            double lastMagnitude = 0.0;
            int right;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Threshold modes grow the run over sub-cutoff samples, and lastMagnitude sits
                // below the cutoff by step/1000.
                lastMagnitude = cutoff - SplineInterpolator.step * 0.001;
                // extend the run over the following samples that stay below the cutoff
                for (right = start; right < end - 1 && Samples.values[right + 1] < cutoff; ++right) {
                }
                value = cutoff;
            } else {
                // Without a mode, the run spans floor(step) samples, at least one: step 2.7 at
                // start 0 gives right 1, value values[0] and lastMagnitude values[1].
                right = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = Samples.values[start];
                if (right < end) {
                    lastMagnitude = Samples.values[right];
                }
            }

            boolean partial = false;
            // A run whose right edge reaches the buffer end emits nothing.
            if (right < end) {
                // CONVEX_HULL keeps the run's value, OCEAN_FLOOR takes lastMagnitude, and other
                // filters average the two, so 4 and 6 give 5.
                if (SplineInterpolator.filter != Mode.CONVEX_HULL) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (lastMagnitude + value);
                    } else {
                        value = lastMagnitude;
                    }
                }

                // In PARTIAL mode, a run is emitted over its sample range only if its first sample
                // is under the cutoff; other threshold runs send the value to the render target
                // with 0.0.
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < cutoff;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, start, right);
                } else {
                    SplineInterpolator.emit(RenderTask.getTarget(), value, 0.0);
                }
            }

            // the next run starts after this one, or one entry on when nothing was consumed
            int next = SplineInterpolator.mode == Phase.NONE || partial ? right + 1 : start + 1;
            start = next;
            // The loop ends once the next start passes the last index, end - 1.
            if (next > end - 1) {
                return;
            }
        }
    }

    static {
        // LAYERS is the shared layer property, and SHAPES is built once here for all instances.
        LAYERS = BlockStateProperties.LAYERS;
        SHAPES = new VoxelShape[]{ShapeOps.empty(), Block.box(0.0, 0.0, 0.0, 16.0, 2.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 6.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 8.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 10.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 12.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 14.0, 16.0), Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)};
    }
}
