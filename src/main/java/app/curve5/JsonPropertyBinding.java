package app.curve5;

import lib.engine.TreeFeature.types.Mode;
import lib.engine.TreeFeature.types.Phase;
import lib.engine.TreeFeature.util.MathUtil;
import lib.engine.TreeFeature.Profiler;

import com.google.gson.JsonElement;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.ValueWrapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Pairs a string key with a function that turns values of type T into JSON elements; toString
 * returns the key.
 */
public class JsonPropertyBinding<T> {
   private final String key;
   private final Function<T, JsonElement> serializer;

   public JsonPropertyBinding(String key, Function<T, JsonElement> serializer) {
      this.key = key;
      this.serializer = serializer;
   }

   /**
    * Each call creates a new ValueWrapper that holds this binding and the given value.
    */
   public ValueWrapper wrap(Object value) {
      return new ValueWrapper(this, value);
   }

   @Override
   public String toString() {
      return this.key;
   }

   public static String getKey(JsonPropertyBinding binding) {
      return binding.key;
   }

   public static Function getSerializer(JsonPropertyBinding binding) {
      return binding.serializer;
   }

   /**
    * Walks TableLookup.values from index 0. Each pass picks a value and a range from start to end,
    * hands them to SplineInterpolator.apply, then moves start forward until it passes count - 1.
    */
   public void write(RenderTask task, Bounds2 bounds) {
      // A time of exactly zero skips the walk and applies this binding to the task in one call.
      if (SplineInterpolator.time == 0.0) {
         SplineInterpolator.apply(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.count();
      double first = TableLookup.values[0];
      Profiler.update();

      while (true) {
         double previous = 0.0;
         double value;
         int end;
         int index;
         if (SplineInterpolator.phase != Phase.DISCRETE) {
            // Puts previous just below first, by time/1000: a time of 2.0 gives first - 0.002.
            previous = first - SplineInterpolator.time * 0.001;
            index = start;
            // advance while the following entry is still below the first one
            while (index < count - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
            end = index;
         } else {
            // The range covers floor(time) entries, at least 1. With start 0, time 3.7 gives end
            // 2, and time 0.5 gives end 0.
            index = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            // If the range runs past the table, previous stays 0.0.
            if (index < count) {
               previous = TableLookup.values[index];
            }
         }

         int next;
         // When count is at least 1, only the discrete branch gets here, because the other branch
         // stops index at count - 1.
         if (end >= count) {
            next = SplineInterpolator.phase == Phase.DISCRETE ? end + 1 : start;
         } else {
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode != Mode.PREVIOUS) {
                  // Any mode other than current or previous takes the midpoint: previous 2 and
                  // value 4 give 3.
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }

            boolean reached = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.DISCRETE || reached) {
               SplineInterpolator.apply(task, value, start, end);
               next = end + 1;
            } else {
               // Otherwise only the current task gets the value, with 0.0, and start advances by a
               // single entry.
               SplineInterpolator.apply(RenderTask.current(), value, 0.0);
               next = start + 1;
            }
         }

         start = next;
         if (start > count - 1) {
            return;
         }
      }
   }
}
