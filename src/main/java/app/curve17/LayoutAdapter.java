/*
 * Turns a condition into a sampler and smooths a table of values in runs. create passes its
 * filters to parseWithElements, which wraps them in a WeightedSampler. simplifyPath reads shared
 * static state in SplineInterpolator (tolerance, mode, kind) and TableLookup.values. It moves a
 * start index toward RenderTask.getBufferLimit(), handing each run back to SplineInterpolator as
 * either a range or a single value.
 */
package app.curve17;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import app.layout.WeightedSampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.AbstractSampler;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.ConditionAdapter;

public class LayoutAdapter extends ConditionAdapter {
   private static String[] stringTable;

   /**
    * The JSON and context are not read; the sampler gets only the filters and a null second
    * argument.
    */
   public WeightedSampler parseWithElements(JsonObject json, JsonDeserializationContext context, ItemFilter[] filters) {
      return new WeightedSampler(filters, null);
   }

   @Override
   public AbstractSampler create(JsonObject json, JsonDeserializationContext context, ItemFilter[] filters) {
      return this.parseWithElements(json, context, filters);
   }

   @Override
   public void simplifyPath(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the run loop.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table value is read once and stays the threshold for every run.
      double first = TableLookup.values[0];
      Profiler.begin();

      do {
         double other = 0.0D;
         int end;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            // With tolerance 5, other sits 0.005 below first.
            other = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // extend the run while the following entries stay below the first value
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // Fixed-size runs: with tolerance 3 and start 4, end is 6, covering entries 4 to 6;
            // the run length is never less than 1.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               other = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A run reaching past the limit applies nothing, but start still advances, so the loop
         // ends.
         if(end < limit) {
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // The default kind averages the run's start and end values.
                  value = 0.5D * (other + value);
               } else {
                  value = other;
               }
            }

            // In partial mode, only runs whose start entry lies below first are applied as a
            // range.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
            }
         }

         // advance past the run when it was applied as a range; otherwise start moves on by one
         // entry
         if(SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            ++start;
         }
      } while(start <= limit - 1);
   }
}
