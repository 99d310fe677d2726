/*
 * Keeps a LinkedHashMap capped at 200 entries that frees scene resources for each value it evicts,
 * and walks windows over the TableLookup values to feed SplineInterpolator. update reads the
 * shared static scale, mode and kind of SplineInterpolator, so these must be set before it runs.
 */
package app.curve5;

import lib.core.common.Profiler;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve6.Scene;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.RangeSearcher2;

public class LruCache extends LinkedHashMap {
   /**
    * Scene passed to Scene.release when an entry is evicted.
    */
   public final Scene scene;

   public LruCache(Scene scene, int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
      this.scene = scene;
   }

   @Override
   public boolean removeEldestEntry(Map.Entry entry) {
      RangeSearcher2 value = (RangeSearcher2) entry.getValue();
      if (value != null && this.size() > 200) {
         Scene.release(this.scene, value.count);
      }

      // evict once more than 200 entries are held
      return this.size() > 200;
   }

   public void update(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands setup to create, and no windows are walked.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.count();
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double low = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Example: first 10 and scale 2 give a low bound of 9.998.
            low = first - SplineInterpolator.scale * 0.001D;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // The window spans at least one entry; a scale whose integer is 3 at start 4 gives end
            // 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // If the window runs past count, low stays 0 and no sample is taken.
            if (end < count) {
               low = TableLookup.values[end];
            }
         }

         boolean advance = false;
         if (end < count) {
            // the sample is either the start value, the other bound, or their midpoint
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind == Mode.END) {
                  value = low;
               } else {
                  value = 0.5D * (low + value);
               }
            }

            // In PARTIAL mode, a start value below the first value is interpolated and the whole
            // window is skipped.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.interpolate(task, value, start, end);
            } else {
               SplineInterpolator.emit(RenderTask.current(), value, 0.0D);
            }
         }

         // Interpolated windows move past end; otherwise start moves on by one entry.
         int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
         if (next > count - 1) {
            return;
         }
         start = next;
      }
   }
}
