package app.search3;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;

import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

import curve5.Bounds2;

public class DoubleSorter {

   public void sort(RenderTask task, Bounds2 bounds) {
      // A zero scale hands off to SplineInterpolator.create and sorts nothing.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int loidx = 0;
      int limit = RenderTask.getBufferLimit();
      double firstVal = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double sortedVal = 0d;
         double value;
         int hiidx;
         if (SplineInterpolator.mode != Phase.NONE) {
            // This is offset below the first value by a thousandth of the scale; for example,
            // scale 2 gives firstVal - 0.002.
            sortedVal = firstVal - SplineInterpolator.scale * 0.001;
            hiidx = loidx;
            // advance while the next entry is still below the first value
            while (hiidx < limit - 1 && TableLookup.values[hiidx + 1] < firstVal) {
               ++hiidx;
            }
            value = firstVal;
         } else {
            // The window covers floor(scale) entries from loidx; for example, scale 3.7 at loidx 0
            // gives hiidx 2.
            hiidx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + loidx - 1;
            value = TableLookup.values[loidx];
            if (hiidx < limit) {
               sortedVal = TableLookup.values[hiidx];
            }
         }

         boolean advance = false;
         // A window running past the buffer limit applies nothing.
         if (hiidx < limit) {
            // START keeps the value as it is, END takes sortedVal, and any other kind averages the
            // two.
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.END) {
                  value = 0.5d * (sortedVal + value);
               } else {
                  value = sortedVal;
               }
            }
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[loidx] < firstVal;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.applyRange(task, value, loidx, hiidx);
            } else {
               SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
            }
         }

         // without a phase, or after a range was applied, continue past it; otherwise loidx moves on by one
         // entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            loidx = hiidx + 1;
         } else {
            ++loidx;
         }
         // The loop exits only once loidx passes the last index.
         if (loidx > limit - 1) {
            return;
         }
      }
   }
}
