/*
 * Configures a transform pipeline and walks a shared lookup table in partition to adjust a render
 * task through CurveState. With a zero scale coefficient the task goes to classify instead.
 * Otherwise each pass picks a start and end index and a value, then passes the range to shift or
 * the value to blend, by phase and mode. Phase, mode and coefficient are static CurveState fields
 * read on each pass.
 */
package app.curve10;

import lib.render.core.state.Mode;
import lib.render.core.state.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import config.Constants2;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app2.TaskRunner;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveRenderer extends TransformPipeline {
   private static String[] pageLabels;

   public CurveRenderer() {
   }

   @Override
   public void build() {
      this.configure(Constants2.Buffers);
      this.mapValues(new TaskRunner(this));
   }

   @Override
   public void partition(RenderTask task, Bounds2 bounds) {
      // A zero coefficient skips the table walk entirely, and classify handles the whole task.
      if (CurveState.scaleCoefficient == 0.0D) {
         CurveState.classify(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double next = 0.0D;
         int end;
         double value;
         int last;
         if (CurveState.phase != Phase.DIRECT) {
            // next lies a thousandth of the coefficient below first and only feeds the mode step
            // below.
            next = first - CurveState.scaleCoefficient * 0.001D;
            end = start;

            // skip the entries that still lie below the first table value
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
            last = end;
         } else {
            // The range spans floor(coefficient) entries, at least one: coefficient 2.7 with start
            // 0 gives end 1, covering entries 0 and 1.
            end = Math.max(MathUtil.floor(CurveState.scaleCoefficient), 1) + start - 1;
            value = TableLookup.values[start];
            last = end;
            if (end < count) {
               next = TableLookup.values[end];
            }
         }

         boolean matched;
         // Only a DIRECT range can run past the buffer limit; it is skipped, and start then jumps
         // past it, which ends the loop.
         if (last >= count) {
            matched = false;
         } else {
            if (CurveState.mode != Mode.NONE) {
               if (CurveState.mode != Mode.NEXT) {
                  // Any mode other than NONE and NEXT takes the midpoint, so next 4 and value 2
                  // give 3.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            matched = CurveState.phase == Phase.FORWARD && TableLookup.values[start] < first;
            if (CurveState.phase == Phase.DIRECT || matched) {
               CurveState.shift(task, value, start, last);
            } else {
               CurveState.blend(RenderTask.getField(), value, 0.0D);
            }
         }

         // move on past the handled range, or on by one entry from the current start
         int following = CurveState.phase == Phase.DIRECT || matched ? last + 1 : start + 1;
         start = following;
         if (following > count - 1) {
            return;
         }
      }
   }
}
