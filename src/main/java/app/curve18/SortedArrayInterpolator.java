package app.curve18;

import engine.core.common.model.Mode;
import engine.core.common.model.Phase;
import engine.core.common.util.MathUtil;
import engine.core.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.BaseRenderer4;

import app.curve22.TrackPlayer;

public class SortedArrayInterpolator extends BaseRenderer4
{
   public final TrackPlayer source;
   
   public SortedArrayInterpolator(TrackPlayer trackPlayer)
   {
      super();
      this.source = trackPlayer;
   }
   
   @Override
   public void build()
   {
      addStep(TypeDescriptor.VarInts);
      // replace each stored token by its index in the track when the two differ
      mapValues(settings ->
      {
         int unitToken = settings.<Integer>readValue(
               TypeDescriptor.VarInts, 406-406);
         int index = source.track.indexOf(unitToken);

         // indexOf gives -1 when the token is not in the track; such entries are reset instead of
         // remapped.
         if (index != -1)
         {
            if (unitToken != index)
               settings.
                  <Integer>writeValue(TypeDescriptor.VarInts, 
                     0, index);
         }
         else
            settings.reset();
      });
   }
 
   @Override
   public void partition(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance skips partitioning entirely and reports the whole task at once.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.report(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];

      Profiler.begin();

      while (true)
      {
         double valueFloor = 0.0;
         double valueParam;
         int end;

         if (SplineInterpolator.mode != Phase.NONE)
         {
            // The floor lies tolerance/1000 below the first value; a tolerance of 500 puts it 0.5
            // lower.
            valueFloor = first - SplineInterpolator.tolerance * 0.001;
            // advance while the next entry still lies below the first value
            int index = start;
            // Stopping at limit - 1 keeps index + 1 inside the buffer.
            while (index < limit - 1
                  && TableLookup.values[index + 1] < first)
            {
               index++;
            }
            valueParam = first;
            end = index;
         }
         else
         {
            // end is inclusive, hence the - 1; it can run past limit.
            end = Math.max(MathUtil.scaleIndex(SplineInterpolator.tolerance), 1) + start - 1;
            valueParam = TableLookup.values[start];
            // Past the buffer end the floor stays 0.0 and nothing is reported.
            if (end < limit)
            {
               valueFloor = TableLookup.values[end];
            }
         }

         boolean partial = false;
         if (end < limit)
         {
            // START keeps the first value, END takes the other bound, anything else the midpoint
            if (SplineInterpolator.kind != Mode.START)
            {
               if (SplineInterpolator.kind != Mode.END)
               {
                  // For example, a floor of 2.0 and a value of 4.0 give 3.0.
                  valueParam = 0.5 * (valueFloor + valueParam);
               }
               else
               {
                  valueParam = valueFloor;
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL
                  && TableLookup.values[start] < first;

            if (SplineInterpolator.mode == Phase.NONE || partial)
            {
               SplineInterpolator.report(task, valueParam, start, end);
            }
            else
            {
               SplineInterpolator.report(RenderTask.isEnabled(), valueParam, 0.0);
            }
         }

         // The window moves forward when a range was reported with its bounds; otherwise start
         // moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || partial)
         {
            start = end + 1;
         }
         else
         {
            start++;
         }

         // Stop once start passes the last valid index, limit - 1.
         if (start > limit - 1)
         {
            return;
         }
      }
   }
}
