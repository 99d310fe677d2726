/*
 * Abstract JSON codec for sampler types that carry an optional "conditions" array of filters.
 * Reading pulls that array, with an empty array as the fallback, and passes it with the raw object
 * to the subclass factory. Writing adds the array back only when it is non-null and non-empty. A
 * separate method walks a shared table of values in ranges, picks one value per range according to
 * global phase and mode settings, and emits each range to a render task.
 */
package app.search4;

import base.engine.core.Profiler;
import base.engine.core.settings.Mode;
import base.engine.core.settings.Phase;
import base.engine.core.math.MathUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import org.apache.commons.lang3.ArrayUtils;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.AbstractSampler;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app5.JsonFields;

import app.curve22.JsonCodec;

public abstract class ConditionAdapter<T extends AbstractSampler> implements JsonCodec {
   public abstract T create(JsonObject object, JsonDeserializationContext context, ItemFilter[] conditions);

   @Override
   public final T read(JsonObject object, JsonDeserializationContext context) {
      return this.create(object, context, JsonFields.getArray(object, "conditions", new ItemFilter[0], context, ItemFilter[].class));
   }

   public void simplifyPath(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the whole adapter is emitted in one call and no ranges are walked.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double previous = 0.0;
         int index;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.NONE) {
            // With a phase set, the range grows from start while the next table entry is still
            // below the first entry; previous is the first entry lowered by a thousandth of the
            // tolerance.
            previous = first - SplineInterpolator.tolerance * 0.001;
            index = start;
            while (index < limit - 1 && TableLookup.values[index + 1] < first) {
               index++;
            }
            value = first;
            end = index;
         } else {
            // the tolerance is used as a whole number of entries here
            index = Math.max(MathUtil.count(SplineInterpolator.tolerance), 1) + start - 1;
            // The range always spans at least one entry: for example, a count of 3 and start 4
            // give end 6.
            value = TableLookup.values[start];
            end = index;
            if (index < limit) {
               previous = TableLookup.values[index];
            }
         }

         // A range that runs past the buffer limit emits nothing and leaves the flag at zero.
         if (end >= limit) {
            index = 0;
         } else {
            // CURRENT keeps value, PREVIOUS takes previous, and any other mode averages the two,
            // so 2 and 4 give 3.
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode == Mode.PREVIOUS) {
                  value = previous;
               } else {
                  value = 0.5 * (previous + value);
               }
            }

            // Index is reused here as a flag that decides both which emit overload runs and how
            // far start advances.
            if (SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first) {
               index = 1;
            } else {
               index = 0;
            }

            if (SplineInterpolator.phase == Phase.NONE || index != 0) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // advance past the current range when one was emitted for it; otherwise start moves on by
         // one entry
         int next;
         if (SplineInterpolator.phase == Phase.NONE || index != 0) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The walk ends once start passes the last buffer index.
         if (next > limit - 1) {
            return;
         }
      }
   }

   public void serialize(JsonObject object, T sampler, JsonSerializationContext context) {
      // A null or empty array leaves the "conditions" key out entirely.
      if (!ArrayUtils.isEmpty(sampler.conditions)) {
         object.add("conditions", context.serialize(sampler.conditions));
      }
   }

   @Override
   public void serialize(JsonObject object, Object sampler, JsonSerializationContext context) {
      // The cast is unchecked, so the object passed in must be of the adapter's sampler type.
      this.serialize(object, (T) sampler, context);
   }
}
