/*
 * Caches render data for a mob: it is usable when the status value read from its FIRST_KEY
 * component passes NodeUtil.isValid, and each refresh sets the SECOND_KEY flag at the slot fixed
 * at construction. The Entity-typed overrides cast to E and delegate to the typed methods.
 * fillFrom walks the shared TableLookup.values from index 0 to RenderTask.count(). For each window
 * it picks an end and a fill value from SplineInterpolator's phase and mode, then fills either a
 * range or a constant.
 */
package app.curve7;

import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import com.google.common.collect.ImmutableMap;

import app.Mob;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.NodeUtil;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.sampling.BeeItem;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

/**
 * Cache task that sets a flag on the entity's components when refreshed and
 * fills render data from the shared lookup table.
 *
 * @param <E> mob type handled by this cache
 */
public class PageCache
   <E extends Mob> extends RefreshableCache {
   private static String[] lookupNames;

   /**
    * Slot passed to setFlag on every refresh.
    */
   private final int index;

   public PageCache(int node) {
      // Three component keys and their defaults go to the superclass.
      super(ImmutableMap.of(Key.FIRST_KEY,       DefaultValues.FIRST_DEFAULT,
                            Key.SECOND_KEY,      DefaultValues.SECOND_DEFAULT,
                            Key.THIRD_KEY,       DefaultValues.SECOND_DEFAULT));
      index = node;
   }

   public boolean isUsable(Context context, E entity) {
      // The component under FIRST_KEY must be a BeeItem, or the cast throws ClassCastException.
      return NodeUtil.isValid(
         ((BeeItem) entity.getComponents().getOptional(Key.FIRST_KEY).get()).getStatus().getValue()
      );
   }

   public void doRefresh(Context context, E entity, long time) {
      entity.getComponents().setFlag(
         Key.SECOND_KEY,
         true, index
      ); 
   }

   @Override
   public boolean accepts(Context context, Entity entity) {
      // E erases to Mob, so this cast only checks for Mob.
      return isUsable(context, (E) entity);
   }

   @Override
   public void doRefresh(Context context, Entity entity, long time) {
      doRefresh(context, (E) entity, time);
   }

   @Override
   public void fillFrom(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance no windowing is done and defaults are filled instead.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.fillDefault(this, task);
         return;
      }
      int start = 0;
      int count = RenderTask.count();
      double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double target = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.INDEXED) {
            // Non-indexed windows target slightly below the first entry, e.g. tolerance 5 and
            // first 2.0 give 1.995.
            target = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // advance while the next entry still lies before the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Window width is floor(tolerance), at least 1, e.g. tolerance 2.7 and start 4 give
            // end 5, and tolerance 0.4 gives end equal to start.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               target = TableLookup.values[end];
            }
         }
         boolean ranged;
         // A window running past the table fills nothing, but the walk still advances below.
         if (end >= count) {
            ranged = false;
         } else {
            // START keeps the start value, END takes the target, anything else uses the midpoint
            if (SplineInterpolator.mode != Mode.START) {
               if (SplineInterpolator.mode == Mode.END) {
                  value = target;
               } else {
                  value = 0.5 * (target + value);
               }
            }
            // Range fill in RANGED phase applies only while the start entry lies below the first
            // entry.
            ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
               SplineInterpolator.fillRange(task, value, start, end);
            } else {
               SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
            }
         }
         int next;
         // The walk moves past the window after a range fill; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
            next = end + 1;
         } else {
            next = start + 1;
         }
         start = next;
         // The walk ends once next passes the last index, e.g. a count of 1 stops after one pass.
         if (next > count - 1) {
            return;
         }
      }
   }
}
