package app.curve17;

import common.core.TreeFeature.options.Mode;
import common.core.TreeFeature.options.Phase;
import common.core.TreeFeature.util.MathUtil;
import common.core.TreeFeature.Profiler;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveSolver extends TransformPipeline {
   private static String[] labels;
   static {
      while (true) {
         if (14 == 0)
            continue;
         if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
               System.out.println("#1");
               if (2 == 0)
                  continue;
               System.out.println("#2");
               if (2 != 0) {
                  System.out.println("#3");
                  if (2 == 0)
                     continue;
                  System.out.println("#4");
                  if (2 != 0) {
                     System.out.println("#5");
                     if (2 == 0)
                       continue;

                     break;
                  }
               }
               break;
            }
         }
         break;
      }

   }

   public CurveSolver() {
      super();

      while (true) {
         if (14 == 0)
            continue;
         if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
               System.out.println("#1");
               if (2 == 0)
                  continue;
               System.out.println("#2");
               if (2 != 0) {
                  System.out.println("#3");
                  if (2 == 0)
                     continue;
                  System.out.println("#4");
                  if (2 != 0) {
                     System.out.println("#5");
                     if (2 == 0)
                       continue;

                     break;
                  }
               }
               break;
            }
         }
         break;
      }

   }

   @Override
   public void build() {
      while (true) {
         if (14 == 0)
            continue;
         if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
               System.out.println("#1");
               if (2 == 0)
                  continue;
               System.out.println("#2");
               if (2 != 0) {
                  System.out.println("#3");
                  if (2 == 0)
                     continue;
                  System.out.println("#4");
                  if (2 != 0) {
                     System.out.println("#5");
                     if (2 == 0)
                       continue;

                     break;
                  }
               }
               break;
            }
         }
         break;
      }


      this.map3(Constants2.nodeTypeA, Constants2.nodeTypeB);
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      while (true) {
         if (14 == 0)
            continue;
         if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
               System.out.println("#1");
               if (2 == 0)
                  continue;
               System.out.println("#2");
               if (2 != 0) {
                  System.out.println("#3");
                  if (2 == 0)
                     continue;
                  System.out.println("#4");
                  if (2 != 0) {
                     System.out.println("#5");
                     if (2 == 0)
                       continue;

                     break;
                  }
               }
               break;
            }
         }
         break;
      }


      // A zero tolerance hands the whole pass to SplineInterpolator.create, and nothing below
      // runs.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      // Every table index read below is kept under this limit, and the loop ends once index passes
      // its last slot.
      int capacity = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];

      Profiler.mark();

      while (true) {

         int cursor, stop;
         double value, lower = 0.0;

         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits tolerance thousandths under the base, so a tolerance of 5 with
            // a base of 2.0 gives 1.995.
            lower = base - SplineInterpolator.tolerance * 0.001;

            // advance while the next sample still lies below the base value
            cursor = index;
            while (cursor < capacity - 1 && TableLookup.values[cursor + 1] < base)
               cursor++;

            value = base;
            stop = cursor;
         } else {

            // In this branch the window spans toIndex(tolerance) entries starting at index, so
            // cursor is its last slot.
            cursor = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + index - 1;

            value = TableLookup.values[index];
            stop = cursor;

            // Lower is read only when the window end is inside the table; otherwise it stays 0.0.
            if (cursor < capacity)
               lower = TableLookup.values[cursor];
         }

         // A window running past the table end is not reported, and cursor is reset so the step
         // below moves past it.
         if (stop >= capacity) {
            cursor = 0;
         } else {
            // UPPER keeps the start value, LOWER takes the lower bound, and any other kind takes
            // their midpoint, so 2.0 and 4.0 give 3.0.
            if (SplineInterpolator.kind != Mode.UPPER) {
               if (SplineInterpolator.kind != Mode.LOWER)
                  value = 0.5 * (lower + value);
               else
                  value = lower;
            }

            // 1 when a partial pass starts below the base value, else 0
            if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < base)
               cursor = 1;
            else
               cursor = 0;

            // Full passes and partial passes that start below the base report the window range;
            // other cases report only the value, with 0.0.
            if (SplineInterpolator.mode == Phase.NONE || cursor != 0)
               SplineInterpolator.report(task, value, index, stop);
            else
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
         }

         int next;
         // Index moves past the window after a full pass or a flagged partial start;
         // otherwise index moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || cursor != 0)
            next = stop + 1;
         else
            next = index + 1;

         index = next;

         // Returning here rather than at the loop head lets the last window start at capacity - 1.
         if (index > capacity - 1)
            return;
      }
   }
}
