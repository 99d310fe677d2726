/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask's buffer limit, cutting
 * it into segments and sending each to SplineInterpolator as a range or a single value.
 * SplineInterpolator's static tolerance, mode and sampleMode settings decide how segments are cut
 * and sampled, and a zero tolerance hands the whole task to applyDirect instead.
 */
package app.search5;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import geometry.Direction;

public class CurveInterpolator2
   {
   private static String [] labels;
   /**
    * Holds 1 to 4 for UP, DOWN, LEFT and RIGHT by ordinal; any other Direction constant keeps 0.
    */
   public static final int [] $SwitchMap$geometry$Direction;

   static
      {
      $SwitchMap$geometry$Direction = new int [Direction.values().length];

      // a constant missing at runtime is skipped
      try
         {
         $SwitchMap$geometry$Direction[Direction.UP.ordinal()] = 1;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         $SwitchMap$geometry$Direction[Direction.DOWN.ordinal()] = 2;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         $SwitchMap$geometry$Direction[Direction.LEFT.ordinal()] = 3;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         $SwitchMap$geometry$Direction[Direction.RIGHT.ordinal()] = 4;
         }
      catch (NoSuchFieldError e)
         {
         }
      }

   public void interpolate(RenderTask task, CurveFitter2 fitter)
      {
      if (SplineInterpolator.tolerance == 0.0)
         {
         SplineInterpolator.applyDirect(this, task);
         return;
         }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true)
         {
         double endValue = 0.0;
         int end;
         double value;

         if (SplineInterpolator.mode != Phase.NONE)
            {
            // Sits below the first sample by a thousandth of the tolerance, so tolerance 2.0 with
            // first 10.0 gives 9.998.
            endValue = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the segment while the following samples stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first)
               end++;
            value = first;
            }
         else
            {
            // Fixed-width segments: if toInt(tolerance) is 3 and start is 0, end is 2; the max
            // keeps the width at least 1.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // A segment running past the limit keeps endValue at 0.0 and is not applied below.
            if (end < limit)
               endValue = TableLookup.values[end];
            }

         boolean split = false;
         if (end < limit)
            {
            // START keeps the segment's first value, END takes endValue, and any other mode uses
            // the midpoint, so 4.0 and 6.0 give 5.0.
            if (SplineInterpolator.sampleMode != Mode.START)
               {
               if (SplineInterpolator.sampleMode == Mode.END)
                  value = endValue;
               else
                  value = 0.5 * (endValue + value);
               }

            // Only PARTIAL mode splits, and only when the current sample is below the first one.
            split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || split)
               SplineInterpolator.applyRange(task, value, start, end);
            else
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
            }

         // a handled range moves start past it; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || split)
            start = end + 1;
         else
            start++;

         // Stops once start passes the last index; with a limit of 0 the first pass already
         // returns.
         if (start > limit - 1)
            return;
         }
      }
   }
