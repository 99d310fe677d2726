/*
 * Resolves and renders an entry that pairs an inherited base block with its own block.
 * resolveState keeps the first valid state across the context's directions, then requires the
 * graph to accept placement. registerItems adds this block to the parent's item map. render scans
 * the shared TableLookup samples in windows and emits ranges or points under SplineInterpolator's
 * static settings.
 */
package app.animation.curve;

import engine.base.util.Profiler;
import engine.base.util.mode.Mode;
import engine.base.util.mode.Phase;
import engine.base.util.math.MathUtil;

import java.util.Map;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.cache.loader.Resolver;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.IndexedItem;

import app.curve18.Direction;

import app7.PathNavigator;
import app.curve21.Config;

public class KeyedCacheEntry extends IndexedItem {
   public final Block block;

   public KeyedCacheEntry(Block tag, Block data, Config member) {
      super(tag, member);
      this.block = data;
   }

   @Nullable
   @Override
   public BlockState resolveState(PathNavigator context) {
      // The entry's own state is computed once, before the loop, and reused for every non-base
      // direction.
      BlockState neighbor = this.block.getState(context);
      BlockState best = null;
      PathGraph graph = context.getGraph();
      Vector3 position = context.getPosition();

      for (Direction direction : context.getDirections()) {
         if (direction != Direction.EXCLUDED) {
            // The base direction uses the inherited block instead of this entry's own block.
            BlockState candidate = direction != Direction.BASE ? neighbor : getBaseBlock().getState(context);
            if (candidate != null && candidate.isValidAt(graph, position)) {
               best = candidate;
               break;
            }
         }
      }

      // A candidate that passed isValidAt still yields null when canPlace rejects it, because the
      // loop has already stopped and later directions are never tried.
      return best == null || !graph.canPlace(best, position, Resolver.getDefault()) ? null : best;
   }

   @Override
   public void registerItems(Map<Block, Item2> properties, Item2 task) {
      super.registerItems(properties, task);
      // Map.put replaces any mapping the parent registered for the same block.
      properties.put(this.block, task);
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // Zero tolerance skips windowing entirely.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double low = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            low = first - SplineInterpolator.tolerance * 0.001;
            // Advance while the following sample stays below the first one.
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Each window holds at least one sample. If tolerance converts to 3 and start is 0,
            // end is 2 and low becomes values[2].
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A NONE window running past the buffer limit emits nothing, and the following advance
         // then ends the loop.
         if (end < limit) {
            // Adjust the value according to the interpolation kind.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               // LOWER takes low, and every other kind except SURFACE averages the two values: low
               // 2.0 and value 4.0 give 3.0.
               value = SplineInterpolator.kind == Mode.LOWER ? low : 0.5 * (low + value);
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Only NONE or partial windows advance start past end; other phases move start on by one.
         start = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
         // The loop ends once start passes the last buffer index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
