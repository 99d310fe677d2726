/*
 * Sets up shared Gson and JsonParser instances, and walks the TableLookup.values buffer from index
 * 0 up to RenderTask.getBufferLimit(), choosing an end index and a value at each step and passing
 * them to SplineInterpolator's emit methods. The walk is driven by SplineInterpolator's static
 * scale, mode and filter. A zero scale hands the work to SplineInterpolator.create instead.
 */
package app.curve17;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class JsonUtils {
   private static final JsonParser parser = new JsonParser();
   /**
    * Built once when the class loads, from a builder with default settings.
    */
   private static final Gson gson = createGsonBuilder().create();
   private static String[] labels;

   public JsonUtils() {
   }

   public static Gson getGson() {
      return gson;
   }

   public static GsonBuilder createGsonBuilder() {
      return new GsonBuilder();
   }

   public static JsonParser getJsonParser() {
      return parser;
   }

   public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
      if(SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double lower = 0.0;
         int index;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            // The scale is read in thousandths: a scale of 1000 puts lower at first minus 1.0.
            lower = first - SplineInterpolator.scale * 0.001;
            index = start;

            // skip the following entries that are still below the first value
            while(index < limit - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }

            value = first;
         } else {
            // The window spans max(floor(scale), 1) entries: scale 4 at start 10 gives index 13,
            // and scales below 1 give index equal to start.
            index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // When the window runs past the buffer, nothing is emitted and lower stays 0.0.
            if(index < limit) {
               lower = TableLookup.values[index];
            }
         }

         boolean partial = false;
         if(index < limit) {
            if(SplineInterpolator.filter != Mode.SURFACE) {
               if(SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                  // This is the midpoint of the two: a lower of 2 and a value of 4 give 3.
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emit(task, value, start, index);
            } else {
               SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // only without a mode or in partial mode does sampling move past the current index
         if(SplineInterpolator.mode == Phase.NONE || partial) {
            start = index + 1;
         } else {
            ++start;
         }

         // With a limit of 0 or less, the loop returns after its first pass.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
