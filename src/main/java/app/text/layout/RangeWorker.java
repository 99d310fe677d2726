/*
 * Copies positions start (inclusive) to end (exclusive) from a table into a sink when run, writing
 * each at n times the table's stride. It also walks TableLookup.values with a caret, using
 * SplineInterpolator's static scale, mode and kind to pick a value and end index each step, then
 * passes each range to split or apply.
 */
package app.text.layout;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import output.SampleBuffer;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class RangeWorker implements Runnable 
{
   private static String[] labels;

   public final AudioBuffer table;
   public final long start;
   public final long end;
   public final SampleBuffer sink;

   public RangeWorker(final AudioBuffer table, final long start, final long end, final SampleBuffer sink)
   {
      this.table = table;
      this.start = start;
      this.end = end;
      this.sink = sink;
   }

   @Override public void run()
   {
      // With start 2, end 4 and stride 8, writes go to offsets 16 and 24. Nothing is written when
      // end is not above start.
      for (long n = start; n < end; n++) 
      {
         AudioBuffer.getBuffer(table).write(sink, n * AudioBuffer.getStride(table));
      }
   }

   public void interpolate(final RenderTask part, final CurveFitter requested)
   {
      // A scale of exactly zero skips the walk and delegates to create.
      if (SplineInterpolator.scale == 0.0D)
      {
         SplineInterpolator.create(this, part);
         return;
      }

      int caret = 0;
      final int limit = RenderTask.getBufferLimit();
      // The first entry is the fixed target for the whole walk.
      final double target = TableLookup.values[0];
      Profiler.begin();

      while (true)
      {
         double next = 0.0D;
         int index;
         double value;
         int last;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // With target 5 and scale 200, next is 4.8.
            next = target - SplineInterpolator.scale * 0.001;
            index = caret;
            // advance while the following sample is still below the target
            while (index < limit - 1 && TableLookup.values[index + 1] < target)
            {
               index++;
            }
            value = target;
            last = index;
         }
         else
         {
            // The toIndex result is clamped to at least 1, so index never falls below caret. For
            // example, 3 with caret 4 gives 6.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + caret - 1;
            value = TableLookup.values[caret];
            last = index;
            if (index < limit)
            {
               next = TableLookup.values[index];
            }
         }

         // A range reaching the limit is dropped without split or apply.
         if (last >= limit)
         {
            index = 0;
         }
         else
         {
            if (SplineInterpolator.kind != Mode.SURFACE_SHALLOW)
            {
               if (SplineInterpolator.kind != Mode.SURFACE)
               {
                  // Averages the two values, so value 2 and next 4 give 3.
                  value = 0.5 * (next + value);
               }
               else
               {
                  value = next;
               }
            }

            // index is reused here as a flag, set to 1 only in PARTIAL mode while the current
            // entry is below target.
            if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[caret] < target)
            {
               index = 1;
            }
            else
            {
               index = 0;
            }

            if (SplineInterpolator.mode == Phase.NONE || index != 0)
            {
               SplineInterpolator.split(part, value, caret, last);
            }
            else
            {
               SplineInterpolator.apply(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // a handled range moves caret past it; otherwise caret moves on by one entry
         final int following = (SplineInterpolator.mode != Phase.NONE && index == 0) ? caret + 1 : last + 1;
         // last is never below caret, so caret rises each pass and the loop ends.
         if (following > limit - 1)
         {
            return;
         }
         caret = following;
      }
   }
}
