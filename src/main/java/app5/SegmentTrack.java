package app5;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.util.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CurveSource;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class SegmentTrack
{
   private static String[] labels;

   public final CurveSource source;

   public final int offset;

   public final long timestamp;

   public SegmentTrack(int offset, CurveSource source, long ts)
   {
      this.offset = offset;

      this.source    = source;
      this.timestamp = ts;
   }

   public void renderCurve(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
      // loop.
      if (SplineInterpolator.tolerance == 0.0D)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];

      Profiler.tick();

      do
      {
         double next = 0.0D;
         double value;
         int end;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // The threshold sits tolerance thousandths below the base value, so a tolerance of 5
            // with base 10 gives 9.995.
            next = base - SplineInterpolator.tolerance * 0.001D;
            // extend the segment while the following sample stays below the base value
            for (end = start; end < limit - 1 && TableLookup.values[end + 1] < base; ++end);
            value = base;
         } else {
            // A fixed window of tolerance samples; tolerance 4 from start 0 gives end 3.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit)
            {
               next = TableLookup.values[end];
            }
         }

         // A window reaching past the buffer limit ends rendering, so a partial tail is never
         // reported.
         if (end >= limit)
         {
            return;
         }

         // SURFACE keeps value as is, OCEAN_FLOOR takes next, and any other kind takes their
         // midpoint.
         if (SplineInterpolator.kind != Mode.SURFACE)
         {
            if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
            {
               value = next;
            } else {
               value = 0.5D * (next + value);
            }
         }

         boolean grouped = SplineInterpolator.mode == Phase.GROUPED && TableLookup.values[start] < base;

         // Start moves past the segment when a range is reported; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.mode == Phase.NONE || grouped)
         {
            SplineInterpolator.reportRange(task, value, start, end);
            start = end + 1;
         } else {
            SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            ++start;
         }
      } while (start <= limit - 1);
   }
}
