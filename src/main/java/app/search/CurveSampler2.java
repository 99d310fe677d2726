package app.search;

import app.curve4.CurveData;
import engine.client.common.Profiler;
import engine.client.common.math.MathUtil;
import engine.client.common.state.Mode;
import engine.client.common.state.Phase;
import app.curve5.CurveFitter2;
import app.render6.GlCapability;
import app.curve3.TableLookup;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;

public class CurveSampler2
{
   private static String[] tags;
   public final GlCapability primary;
   public final GlCapability secondary;
   
   public float lowerBound;
   public float upperBound;

   private CurveSampler2()
   {
      this.primary = new GlCapability(32823);
      this.secondary = new GlCapability(10754);
   }

   public CurveSampler2(final CurveData curveData)
   {
      this();
   }
   
   public void evaluate(final RenderTask task, final CurveFitter2 fitter)
   {
      // A zero scale is handed off whole.
      if (SplineInterpolator.scale == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];

      Profiler.begin();

      do
      {
         double next = 0.0;
         double value;
         int last;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // With scale 500, next sits 0.5 below the first table value.
            next = first - SplineInterpolator.scale * 0.001;
            int end = start;

            // skip ahead over entries that are still below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first)
            {
               end++;
            }

            value = first;
            last = end;
         }
         else
         {
            // Segments are floor(scale) entries wide, so scale 4.7 from start 0 ends at index 3.
            last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];

            // This keeps the read inside the buffer; past it, next stays 0.0.
            if (last < limit)
            {
               next = TableLookup.values[last];
            }
         }

         // whether the next round starts after the current segment
         boolean advance = false;

         // A segment whose end falls past the buffer limit emits nothing.
         if (last < limit)
         {
            if (SplineInterpolator.kind != Mode.CURRENT)
            {
               if (SplineInterpolator.kind != Mode.NEXT)
               {
                  // Any kind other than CURRENT or NEXT takes the midpoint of the segment's two
                  // ends.
                  value = 0.5 * (next + value);
               }
               else
               {
                  value = next;
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL
               && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
               SplineInterpolator.create(task, value, start, last);
            }
            else
            {
               SplineInterpolator.create(RenderTask.getApex(), value, 0.0);
            }
         }

         // Start moves for segments handed to the range form of create; otherwise start moves on by
         // one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance)
         {
            start = last + 1;
         }
         else
         {
            start++;
         }
      }
      while (start <= limit - 1);
   }
}
