/*
 * Holds a typed value and walks the shared TableLookup.values array in runs, turning each run into
 * either a segment on the given task or a point on the current render task. The run size and level
 * come from static settings on SplineInterpolator (tolerance, mode, kind), which must be set
 * before sampleCurve is called.
 */
package app.render;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class CurveSampler<T> {
   private final T value;

   public CurveSampler(T value) {
      this.value = value;
   }

   @Nullable
   public T getValue() {
      return this.value;
   }

   /**
    * Reports false unless a subclass overrides it.
    */
   public boolean isValid() {
      return false;
   }

   public abstract void fromJson(JsonObject json);

   public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of exactly zero hands the whole sampling to SplineInterpolator.create, and no
      // runs are built here.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double end = 0.0D;
         int last;
         double level;
         if (SplineInterpolator.mode != Mode.NONE) {
            end = first - SplineInterpolator.tolerance * 0.001D;

            // extend the run while the following values stay below the first one
            for(last = start; last < limit - 1 && TableLookup.values[last + 1] < first; ++last) {
            }

            level = first;
         } else {
            // Without a mode, each run spans countSteps(tolerance) entries, never fewer than one;
            // for example, a count of 3 from start 4 gives last 6.
            last = Math.max(MathUtil.countSteps(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            if (last < limit) {
               end = TableLookup.values[last];
            }
         }

         int next;
         if (last >= limit) {
            // In NONE mode, last + 1 is past limit - 1, so the check below ends the loop.
            next = SplineInterpolator.mode == Mode.NONE ? last + 1 : start;
         } else {
            // pick the level from the start, the end or the middle of the run
            if (SplineInterpolator.kind != Phase.START) {
               if (SplineInterpolator.kind != Phase.END) {
                  // Any kind other than START or END takes the midpoint, so a level of 2.0 and an
                  // end of 4.0 give 3.0.
                  level = 0.5D * (end + level);
               } else {
                  level = end;
               }
            }

            boolean below = SplineInterpolator.mode == Mode.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Mode.NONE || below) {
               SplineInterpolator.addSegment(task, level, start, last);
            } else {
               SplineInterpolator.addPoint(RenderTask.current(), level, 0.0D);
            }

            // A segment skips its whole run, while a single point advances by one, so each later
            // start index gets its own point.
            next = SplineInterpolator.mode == Mode.NONE || below ? last + 1 : start + 1;
         }

         start = next;
         if (next > limit - 1) {
            return;
         }
      }
   }
}
