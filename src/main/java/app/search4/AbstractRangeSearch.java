/*
 * Decides whether a block is a candidate by looking at its neighbour one step along a fixed
 * direction, and walks a shared value table to draw ranges or points through SplineInterpolator.
 * isCandidate uses the overridable isValid and the abstract getSource and getEnd. search reads the
 * static tolerance, phase and mode of SplineInterpolator and the values in TableLookup, so those
 * must be set before a search runs.
 */
package app.search4;

import lib.base.core.Profiler;
import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.TextStyle;

import app.cache.loader.Context27;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render2.AbstractWanderGoal;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

public abstract class AbstractRangeSearch extends Block {
   public final Direction indexer;
   public final boolean reversed;
   public final VoxelShape comparator;

   /**
    * The boolean argument is stored as reversed, and shape becomes the fixed result of
    * getComparator.
    */
   public AbstractRangeSearch(TextStyle props, Direction dir, VoxelShape shape, boolean comparator) {
      super(props);
      this.indexer = dir;
      this.comparator = shape;
      this.reversed = comparator;
   }

   @Override
   public boolean isCandidate(BlockState state, PathGraph level, Vector3 pos) {
      // Only the neighbour one step along indexer is inspected; the state passed in is not read.
      pos = pos.offset(this.indexer.getNormal());
      BlockState neighborState = level.getBlockState(pos);
      Block block = neighborState.getBlock();
      if (this.isValid(block)) {
         // The source and end blocks pass without the allowsSearch check; any other valid
         // neighbour must allow a search along indexer.
         if (block != this.getSource() && block != this.getEnd()
               && !neighborState.allowsSearch(level, pos, this.indexer)) {
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Accepts every block here, so by default only the allowsSearch check can reject a neighbour.
    */
   public boolean isValid(Block block) {
      return true;
   }

   @Override
   public VoxelShape getComparator(BlockState state, SegmentSolver level, Vector3 pos, Context27 context) {
      return this.comparator;
   }

   public abstract render2.Highlighter getSource();

   public abstract Block getEnd();

   /**
    * Walks the shared table for the partition's task; this walks it whole, handing itself to
    * {@code SplineInterpolator.create}. Subclasses cut it into segments.
    */
   public void search(app4.Partition.RenderTask task, CurveFitter2 fitter) {
      SplineInterpolator.create(this, task);
   }

   @Override
   public void search(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance falls back to a single walk over the whole table.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.push();

      while (true) {
         double previous = 0.0;
         double current;
         int end;
         if (SplineInterpolator.phase != Phase.NONE) {
            previous = first - SplineInterpolator.tolerance * 0.001;
            int index = start;
            // With a phase set, end is the last index from start before the next value reaches
            // first, so end is never below start.
            while (index < limit - 1 && TableLookup.values[index + 1] < first) {
               index++;
            }
            current = first;
            end = index;
         } else {
            // Without a phase, a chunk spans floor(tolerance) entries and at least one: tolerance
            // 2.7 from start 4 gives end 5, while tolerance 0.4 gives end equal to start.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            current = TableLookup.values[start];
            if (end < limit) {
               previous = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A chunk whose end reaches limit draws nothing, but start still advances.
         if (end < limit) {
            if (SplineInterpolator.mode != Mode.NONE) {
               if (SplineInterpolator.mode != Mode.SURFACE) {
                  // Other modes take the midpoint, so current 4 and previous 6 give 5; SURFACE
                  // uses previous, and NONE keeps current.
                  current = 0.5 * (previous + current);
               } else {
                  current = previous;
               }
            }

            partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.NONE || partial) {
               SplineInterpolator.drawRange(task, current, start, end);
            } else {
               SplineInterpolator.drawPoint(RenderTask.compacted(), current, 0.0);
            }
         }

         // a full range or a partial step moves on past the current end; otherwise start moves on
         // by one entry
         if (SplineInterpolator.phase == Phase.NONE || partial) {
            start = end + 1;
         } else {
            start++;
         }
         // Because end never falls below start, start grows on every pass, and the loop ends once
         // start passes the last buffered index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
