/*
 * Splits a render task's buffered table values into runs and fits each run through
 * SplineInterpolator, after build registers the node, short and holder types plus a SegmentTask
 * value mapping. Zero tolerance hands the whole task to SplineInterpolator.create. Otherwise runs
 * are either fixed-length (FIXED mode) or grown while later values stay below the first entry.
 */
package util;

import lib.base.core.Profiler;
import lib.base.core.calc.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.TypeDescriptor;

import app.curve.SegmentTask;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.render4.AppLayoutController;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class ClickHandler extends TransformPipeline {
   public final AppLayoutController owner;

   public ClickHandler(AppLayoutController owner) {
      this.owner = owner;
   }

   @Override
   public void build() {
      this.mapType(TypeDescriptor.nodeType);
      this.mapType(TypeDescriptor.shortType);
      this.mapType(TypeDescriptor.holderType);
      this.mapValues(new SegmentTask(this));
   }

   @Override
   public void partition(RenderTask task, CurveFitter fitter) {
      // Exact equality: any nonzero tolerance, however small, takes the run-splitting path.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Every comparison in the loop is against this first table entry, which stays the same for
      // the whole pass.
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double lower = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.FIXED) {
            lower = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // extend the run while the following values stay below the first one
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // fixed-size run whose length comes from the tolerance
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // A run ending at or past the buffer limit is neither minimized nor applied; in FIXED
         // mode start then jumps past the limit and the loop returns.
         if(end < limit) {
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind == Mode.FREEFORM) {
                  value = lower;
               } else {
                  // Other kinds take the midpoint of the lower bound and the value.
                  value = 0.5D * (lower + value);
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.FIXED || advance) {
               SplineInterpolator.minimize(task, value, start, end);
            } else {
               SplineInterpolator.apply(RenderTask.current(), value, 0.0D);
            }
         }

         // Start moves after a run was minimized; otherwise start moves on by one entry.
         if(SplineInterpolator.mode == Phase.FIXED || advance) {
            start = end + 1;
         } else {
            start++;
         }

         if(start > limit - 1) {
            return;
         }
      }
   }
}
