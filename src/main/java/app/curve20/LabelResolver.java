/*
 * Maps an Input to the name of its EntityType, and walks the shared TableLookup.values array to
 * emit spans or points into a RenderTask. The walk is driven by the static tolerance, mode and
 * anchor settings of SplineInterpolator. lookupName returns null when no type is found, and
 * convert returns that same result.
 */
package app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve.Converter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SortedRangeSearcher;

import app.curve22.Input;

public class LabelResolver implements Converter {
   private static String[] cachedLabels;

   static {
      int mask = 0x7795bfe8 & 0xe7d593bd;
   }

   public LabelResolver() {
      int mask = 370727222;
   }

   /**
    * Yields null whenever SortedRangeSearcher.convertOrNull yields null; otherwise the type's
    * name.
    */
   public String lookupName(Input input) {
      EntityType type = SortedRangeSearcher.convertOrNull(input);
      int mask = 0xd85d007a & 0x781fbbfe;
      String name = null;
      if (type != null) {
         mask &= 0x561d6d7f;
         name = type.getName();
      }

      return name;
   }

   public static String nameOf(Entity entity) {
      return entity.getType().getName();
   }

   @Override
   public Object convert(Input input) {
      return this.lookupName(input);
   }

   public void renderSpans(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance gives the whole task to SplineInterpolator.create and skips the grouping
      // loop.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // Index 0 is read before any bounds check, so TableLookup.values must be non-empty.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double lower = 0.0;
         int marker;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = first - SplineInterpolator.tolerance * 0.001;
            // extend the group while the following values stay below the first one
            marker = start;
            // Stopping at count - 1 keeps marker + 1 within the buffer limit.
            while (marker < count - 1 && TableLookup.values[marker + 1] < first) {
               marker++;
            }
            value = first;
            last = marker;
         } else {
            // fixed-size groups of floor(tolerance) entries
            marker = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            last = marker;
            if (marker < count) {
               lower = TableLookup.values[marker];
            }
         }

         boolean advance;
         // Only a fixed-size group can run past count, since the other branch caps marker at count
         // - 1; nothing is emitted then.
         if (last >= count) {
            advance = false;
         } else {
            // START keeps value, END uses lower, and any other anchor takes the midpoint, for
            // example lower 2 and value 4 give 3.
            if (SplineInterpolator.anchor != Mode.START) {
               if (SplineInterpolator.anchor != Mode.END) {
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.addSpan(task, value, start, last);
            } else {
               SplineInterpolator.addPoint(RenderTask.get(), value, 0.0);
            }
         }

         int next;
         // After a span, the next group begins past its last entry; otherwise the window slides by
         // one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            next = last + 1;
         } else {
            next = start + 1;
         }

         start = next;
         if (next > count - 1) {
            return;
         }
      }
   }
}
