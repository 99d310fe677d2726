/*
 * Gives a block a fixed low cuboid shape and draws its outline by walking TableLookup.values up to
 * the render buffer limit, emitting runs of entries as ranges or single points. SplineInterpolator
 * settings choose how runs are grouped, by comparison with the first entry or by a fixed length,
 * and which value each emission carries.
 */
package app.render6;

import lib.common.util.Profiler;
import lib.common.util.enums.Mode;
import lib.common.util.enums.Phase;
import lib.common.util.math.MathUtil;

import app.curve3.TableLookup;

import bounds.Bounds2;

import search.BlockProperties;

import app.render6.Context;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import shape.ShapedBlock;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

public class Painter extends ShapedBlock {
   /**
    * One shape shared by every state, spanning 2 to 14 on x and z and 0 to 4 on y.
    */
   private static final VoxelShape emptyStyle = Block.cuboid(
      2.0, 0.0, 2.0, 14.0, 4.0, 14.0
   );

   public Painter(BlockProperties properties) {
      super(properties);
   }

   @Override
   public VoxelShape resolveStyle(BlockState state, SegmentSolver solver, Vector3 pos, Context context) {
      return emptyStyle;
   }

   @Override
   public void drawOutline(RenderTask task, Bounds2 bounds) {
      // With zero tolerance the walk is skipped and the block is emitted whole.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.emitBlock(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double end = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, first 10.0 and tolerance 500 give an end of 9.5.
            end = first - SplineInterpolator.tolerance * 0.001;
            last = start;

            // extend the run while the following values stay below the first one
            while (last < limit - 1 && TableLookup.values[last + 1] < first) {
               last++;
            }

            value = first;
         } else {
            // A fixed-length run of floor(tolerance) entries, at least one; tolerance 2.7 at start
            // 4 gives last 5, covering entries 4 and 5.
            last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < limit) {
               end = TableLookup.values[last];
            }
         }

         boolean below = false;
         // A run reaching past the limit emits nothing, and in that case end keeps its 0.0
         // default.
         if (last < limit) {
            // pick the start value, the end value or their midpoint
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind == Mode.END) {
                  value = end;
               } else {
                  value = 0.5 * (end + value);
               }
            }

            // first is always entry 0, so this compares the run's start entry with that entry, not
            // with the previous run.
            below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.emitRange(task, value, start, last);
            } else {
               SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // The start moves past the range after a range step, and on by one entry after a single
         // point.
         if (SplineInterpolator.mode == Phase.NONE || below) {
            start = last + 1;
         } else {
            start++;
         }

         // The walk stops once start passes the last index, limit - 1.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
