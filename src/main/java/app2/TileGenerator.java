/*
 * Keeps a block state made of a facing direction and a boolean flag, and moves that flag through
 * placement, scheduled updates and neighbor notifications. populate flips the flag and queues this
 * position only when it raises it. scheduledTick and neighborChanged later clear the flag or
 * notify with a cleared copy. Every such path ends in attachChild, which alerts the block one step
 * along the facing. searchRange is separate: it walks a shared table of doubles in ranges and
 * emits one value or range per pass through ConcurrentIterator.
 */
package app2;

import shared.base.common.Profiler;
import shared.base.common.options.Mode;
import shared.base.common.options.Phase;
import shared.base.common.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.equipment.Mirror;

import app.curve7.StateBuilder;

import app.search.TextStyle;

import curve10.ConcurrentIterator;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;

import app.render4.SweepRenderer;

import app.animation.curve.Block;

import app.search.sorted.BlockState;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.curve16.Context;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.render6.Kind;
import app7.PathNavigator;

public class TileGenerator extends SweepRenderer {
   /**
    * Boolean flag property, assigned in the static block below; the constructor starts it as
    * false.
    */
   public static final BlockFilter DEFAULT_VALUE;
   private static String[] cachedNames;
   public TileGenerator(TextStyle style) {
      super(style);
      // keyFor builds on this default state and replaces only the facing, so its flag also starts
      // false.
      this.setDefaultState(this.stateContainer.getBaseState().with(defaultValue, Direction.DEFAULT).with(DEFAULT_VALUE, Boolean.valueOf(false)));
   }

   @Override
   public void defineState(StateBuilder<Block, BlockState> builder) {
      // Registers the facing and the flag, the two properties the other methods read and set.
      builder.register(defaultValue, DEFAULT_VALUE);
   }

   @Override
   public BlockState rotate(BlockState state, Kind rotation) {
      // Only the facing turns; the flag is carried over unchanged.
      return state.with(defaultValue, rotation.turn(state.get(defaultValue)));
   }

   @Override
   public BlockState mirror(BlockState state, Mirror mirror) {
      return state.set(mirror.getRotation(state.get(defaultValue)));
   }

   @Override
   public void populate(BlockState state, Context context, Vector3 pos, Random random) {
      // A clear flag becomes set and the position is queued on the second layer set; a set flag is
      // only cleared, with nothing queued.
      if (!state.get(DEFAULT_VALUE)) {
         context.setBlock(pos, state.with(DEFAULT_VALUE, Boolean.valueOf(true)), 2);
         context.getLayers2().add(pos, this, 2);
      } else {
         context.setBlock(pos, state.with(DEFAULT_VALUE, Boolean.valueOf(false)), 2);
      }

      // attachChild reads only the facing, which neither branch changes, so passing the old state
      // reaches the same neighbor.
      this.attachChild(context, pos, state);
   }

   @Override
   public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
      // A change arriving from the side the block faces re-queues it, but only while the flag is
      // clear.
      if (state.get(defaultValue) == direction && !state.get(DEFAULT_VALUE)) {
         this.refreshNode(renderer, pos);
      }

      return super.updateShape(state, direction, neighborState, renderer, pos, neighborPos);
   }

   private void refreshNode(Renderer renderer, Vector3 pos) {
      // An empty renderer queues nothing, and the contains check keeps a position from being
      // queued twice.
      if (!renderer.isEmpty() && !renderer.getLayers().contains(pos, this)) {
         renderer.getLayers().add(pos, this, 2);
      }

   }

   /**
    * The neighbor one step along the facing gets notifyChanged first, then notifyNeighbors runs
    * for that neighbor's position with the same direction.
    */
   public void attachChild(BaseContext context, Vector3 pos, BlockState state) {
      Direction direction = state.get(defaultValue);
      Vector3 neighborPos = pos.offset(direction.getStep());
      context.notifyChanged(neighborPos, this, pos);
      context.notifyNeighbors(neighborPos, this, direction);
   }

   @Override
   public boolean isWalkable(BlockState state) {
      return true;
   }

   @Override
   public int scoreFor(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction) {
      return state.score(solver, pos, direction);
   }

   @Override
   public int priority(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction) {
      // For example, a flagged block facing direction d answers 15 for d and 0 for every other
      // direction, and an unflagged block answers 0 for all.
      return !state.get(DEFAULT_VALUE) || state.get(defaultValue) != direction ? 0 : 15;
   }

   @Override
   public void scheduledTick(BlockState state, BaseContext context, Vector3 pos, BlockState otherState, boolean moved) {
      // Acts only if a different block is involved, the context is not empty, the flag is set and
      // the position is not already queued. It then stores the cleared state and notifies with it.
      if (!state.isSameBlock(otherState.getBlock()) && !context.isEmpty() && state.get(DEFAULT_VALUE) && !context.getLayers().contains(pos, this)) {
         BlockState clearedState = state.with(DEFAULT_VALUE, Boolean.valueOf(false));
         context.setBlock(pos, clearedState, 18);
         this.attachChild(context, pos, clearedState);
      }

   }

   @Override
   public void neighborChanged(BlockState state, BaseContext context, Vector3 pos, BlockState otherState, boolean moved) {
      // Unlike scheduledTick, this stores nothing and notifies with a cleared copy, and it
      // requires the position to be queued and the context not dirty.
      if (!state.isSameBlock(otherState.getBlock()) && !context.dirty && state.get(DEFAULT_VALUE) && context.getLayers().contains(pos, this)) {
         this.attachChild(context, pos, state.with(DEFAULT_VALUE, Boolean.valueOf(false)));
      }

   }

   @Override
   public BlockState keyFor(PathNavigator navigator) {
      return this.defaultState().with(defaultValue, navigator.getNodeAt().getStep().getStep());
   }

   static {
      DEFAULT_VALUE = BlockStateProperties.FLAG;
   }

   @Override
   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // A zero step scans nothing; ConcurrentIterator.create takes over for this block and task.
      if (ConcurrentIterator.step == 0.0) {
         ConcurrentIterator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // In the non-fixed modes each range is compared against this first table value.
      double first = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double boundary = 0.0;
         int i;
         double n;
         int end;
         if (ConcurrentIterator.mode != Phase.NONE) {
            // The boundary sits slightly below the first table value. For example, a step of 500
            // puts it 0.5 below first.
            boundary = first - ConcurrentIterator.step * 0.001;
            // advance while the next table entry is still below the first one
            i = start;
            while (i < limit - 1 && TableLookup.values[i + 1] < first) {
               i++;
            }

            // Here end never passes limit - 1 once start is inside the table, because i only grows
            // while i < limit - 1.
            n = first;
            end = i;
         } else {
            // In fixed-width mode the range spans floor(step) entries from start. For example, step
            // 4.7 with start = 2 gives end = 5, which covers entries 2 to 5.
            i = Math.max(MathUtil.floorToInt(ConcurrentIterator.step), 1) + start - 1;
            n = TableLookup.values[start];
            end = i;
            // boundary stays 0.0 when the range runs past the table, and that case is skipped
            // below.
            if (i < limit) {
               boundary = TableLookup.values[i];
            }
         }

         // A range past the table emits nothing. For example, limit 4, start 2 and step 4.7 give
         // end 5, so start becomes 6 and the scan returns.
         if (end >= limit) {
            i = 0;
         } else {
            // SURFACE keeps n as the start value, OCEAN_FLOOR takes the boundary, and other
            // filters take the midpoint, so n 1.0 with boundary 3.0 gives 2.0.
            if (ConcurrentIterator.filter != Mode.SURFACE) {
               if (ConcurrentIterator.filter != Mode.OCEAN_FLOOR) {
                  n = 0.5 * (boundary + n);
               } else {
                  n = boundary;
               }
            }

            // i is reused as a flag: it is 1 only in PARTIAL mode when the start entry lies below
            // the first table value.
            if (ConcurrentIterator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
               i = 1;
            } else {
               i = 0;
            }

            // Fixed-width mode and a set flag emit the whole range. Otherwise only the single
            // value n is emitted, with 0.0.
            if (ConcurrentIterator.mode == Phase.NONE || i != 0) {
               ConcurrentIterator.emit(task, n, start, end);
            } else {
               ConcurrentIterator.emitValue(RenderTask.isEnabled(), n, 0.0);
            }
         }

         // move past the handled range; otherwise the start moves on by one entry
         if (ConcurrentIterator.mode == Phase.NONE || i != 0) {
            start = end + 1;
         } else {
            start++;
         }

         // The scan ends once the start index passes the last usable entry, limit - 1.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
