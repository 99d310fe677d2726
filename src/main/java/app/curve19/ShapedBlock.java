/*
 * Defines a block whose one boolean property picks one of two stacked-box shapes and a support
 * direction, north or south. Placement keeps the first north or south state that can survive, and
 * an update from the supporting side swaps the block for another block's default state once
 * support is lost. A separate routine walks the static table of values in segments and hands each
 * one to the interpolator, using the interpolator's static mode, kind and scale.
 */
package app.curve19;

import lib.core.common.Profiler;
import lib.core.common.options.Mode;
import lib.core.common.options.Phase;
import lib.core.common.math.MathUtil;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.BlockGetter;
import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.cache.loader.ShapeContext;

import app3.VoxelShape;

import app.curve10.Mode2;
import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render3.Axis;
import app.render3.BlockFilter;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app5.WorldGenLevel2;

import app.curve18.Direction;
import app.curve18.SegmentSolver;

import app6.Flag;

import app.animation.curve.Block;

import app7.PathNavigator;

import app.render7.PushReaction;

public class ShapedBlock extends Block {
   /**
    * In getFacing and getShape, false means NORTH and SHAPE_CLOSED, and true means SOUTH and
    * SHAPE_OPEN.
    */
   public static final BlockFilter FACING;
   public static final VoxelShape SHAPE_CLOSED;
   public static final VoxelShape SHAPE_OPEN;
   private static String[] lookupNames;

   public ShapedBlock(TextStyle properties) {
      super(properties);
      // With the property false, a new block reports NORTH and uses the closed shape.
      this.registerDefaultState(this.stateDefinition.any().setValue(FACING, false));
   }

   @Override
   @Nullable
   public BlockState getStateForPlacement(PathNavigator context) {
      // Candidates are tried in the context's order, and east, west, up and down are skipped; if
      // no north or south state can survive, null is returned and nothing is placed.
      Direction[] directions = context.getNodes();
      int length = directions.length;

      for(int index = 0; index < length; ++index) {
         Direction direction = directions[index];
         if (direction == Direction.NORTH || direction == Direction.SOUTH) {
            // The property becomes true only for NORTH, so a SOUTH candidate stores false.
            BlockState state = this.defaultBlockState().setValue(FACING, direction == Direction.NORTH);
            if (state.canSurvive(context.getOwner(), context.readSource())) {
               return state;
            }
         }
      }

      return null;
   }

   @Override
   public VoxelShape getShape(BlockState state, SegmentSolver level, Vector3 pos, ShapeContext context) {
      boolean open = (Boolean)state.getValue(FACING);
      VoxelShape shape;
      if (open) {
         shape = SHAPE_OPEN;
      } else {
         shape = SHAPE_CLOSED;
      }

      return shape;
   }

   @Override
   public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
      builder.add(new PropertyDefinition[]{FACING});
   }

   @Override
   public boolean canSurvive(BlockState state, BlockGetter level, Vector3 pos) {
      // Support is checked on the side opposite the facing: for NORTH this is the neighbour to the
      // south, tested on its north face.
      Direction direction = getFacing(state).getOpposite();
      return Block.canSupportCenter(level, pos.relative(direction), direction.getOpposite());
   }

   public static Direction getFacing(BlockState state) {
      boolean open = (Boolean)state.getValue(FACING);
      Direction facing;
      if (!open) {
         facing = Direction.NORTH;
      } else {
         facing = Direction.SOUTH;
      }

      return facing;
   }

   @Override
   public PushReaction getPistonPushReaction(BlockState state) {
      return PushReaction.NORMAL;
   }

   @Override
   public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, WorldGenLevel2 level, Vector3 pos, Vector3 neighborPos) {
      BlockState result;
      // Only updates from the side that canSurvive checks can remove the block; the parent handles
      // updates from every other side.
      if (getFacing(state).getOpposite() == direction && !state.canSurvive(level, pos)) {
         result = Flag.Cache.defaultBlockState();
      } else {
         result = super.updateShape(state, direction, neighborState, level, pos, neighborPos);
      }

      return result;
   }

   @Override
   public boolean isPathfindable(BlockState state, SegmentSolver level, Vector3 pos, Mode2 type) {
      return false;
   }

   @Override
   public void collideWithShape(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the task to create and skips the table walk.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      double first = TableLookup.values[0];
      Profiler.begin();

      // Walk the lookup table from the start index, handling one segment per pass.
      while(true) {
         double lower = 0.0D;
         int index;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The segment grows while the next entry is below the first table value, and lower is
            // the first value minus scale thousandths: with first 2.0 and scale 5, lower is 1.995.
            lower = first - SplineInterpolator.scale * 0.001D;
            index = start;
            while (index < count - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
            end = index;
         } else {
            // The segment spans floor(scale) entries, with a minimum of one: with scale 3.7 and
            // start 0, index is 2, so the segment is entries 0 to 2 and the next pass starts at 3.
            index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if (index < count) {
               lower = TableLookup.values[index];
            }
         }

         boolean shifted;
         // A segment that runs past the table end is not applied, and the advance below then ends
         // the loop.
         if (end >= count) {
            shifted = false;
         } else {
            // EXACT keeps the value, SURFACT uses lower, and any other kind takes the midpoint,
            // e.g. 0.5 * (1.995 + 2.0) = 1.9975.
            if (SplineInterpolator.kind != Mode.EXACT) {
               if (SplineInterpolator.kind != Mode.SURFACT) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            shifted = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            // Range application covers start to end; in the other case only the value at the
            // task's current position is set.
            if (SplineInterpolator.mode == Phase.NONE || shifted) {
               SplineInterpolator.apply(task, value, start, end);
            } else {
               SplineInterpolator.applyAt(RenderTask.current(), value, 0.0D);
            }
         }

         // Fixed-length mode always moves on to the index after the segment; other modes move on
         // after a shifted segment; otherwise start moves on by one entry.
         start = SplineInterpolator.mode != Phase.NONE && !shifted ? start + 1 : end + 1;
         // Each pass moves start forward by at least one, so the loop always reaches this exit.
         if (start > count - 1) {
            return;
         }
      }
   }

   static {
      FACING = BlockStateProperties.BOOLEAN_FACING;
      // Each shape is a wider lower box with a narrower box on top, and the open shape is the
      // closed one raised by one unit.
      SHAPE_CLOSED = ShapeOps.union(Block.box(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D), Block.box(6.0D, 7.0D, 6.0D, 10.0D, 9.0D, 10.0D));
      SHAPE_OPEN = ShapeOps.union(Block.box(5.0D, 1.0D, 5.0D, 11.0D, 8.0D, 11.0D), Block.box(6.0D, 8.0D, 6.0D, 10.0D, 10.0D, 10.0D));
   }
}
