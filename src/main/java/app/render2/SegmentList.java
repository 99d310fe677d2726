/*
 * Groups a table of values into spans and emits one level per span for rendering, alongside
 * holding a line provider, segments and a line position. getSegment returns ClickListener.EMPTY
 * instead of failing on bad indexes or null entries. layoutSpan walks TableLookup.values from
 * index 0 up to RenderTask's buffer limit, and its behaviour is chosen by the static tolerance,
 * mode and anchorMode on SplineInterpolator.
 */
package app.render2;

import core.base.util.types.Mode;
import core.base.util.types.Phase;
import core.base.util.math.MathUtil;
import core.base.util.Profiler;

import com.google.common.base.MoreObjects;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ClickListener;

import app.curve10.SplineInterpolator;

import app.text.layout.TextRenderable;
import app.curve15.RenderTask;
import app.search.sorted.LineProvider;

public class SegmentList
{
   private final LineProvider model;
   private final List<TextRenderable> segments;
   private final int position;
   private static String[] labels = null;


   public SegmentList(LineProvider aModel, List<TextRenderable> someSegments, int iLinePos)
   {
      model = aModel;
      segments = someSegments;

      position = iLinePos;
   }

   public TextRenderable getSegment(int i)
   {
      // An index outside the list, such as i equal to size(), yields EMPTY rather than an
      // exception.
      if (i < 0 || i >= segments.size())
      {
         return ClickListener.EMPTY;
      }

      // A null element is replaced by EMPTY as well.
      return MoreObjects.firstNonNull(segments.get(i), ClickListener.EMPTY);
   }

   public int getPosition()
   {
      return position;
   }

   public void layoutSpan(RenderTask task, CurveFitter2 fitter)
   {
      // Zero tolerance hands the whole layout to create and skips the span loop.
      if (SplineInterpolator.tolerance == 0.0D)
      {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      int bufferLimit = RenderTask.getBufferLimit();
      // The first table entry is read once and serves as the threshold on every pass.
      double first = TableLookup.values[0];
      Profiler.start();

      for(;;)
      {
         double length = 0.0D;
         double level;
         int last;
         if (SplineInterpolator.mode != Phase.NONE)
         {
            // Tolerance is scaled by 0.001 below first; for example, first 10 and tolerance 500
            // give 9.5.
            length = first - SplineInterpolator.tolerance * 0.001D;
            int index = start;
            // Advances while the next value is still below first, and stays under bufferLimit -
            // 1 so index + 1 is always in range.
            while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first)
            {
               ++index;
            }
            level = first;
            last = index;
         }
         else
         {
            // The max with 1 keeps last at or after start; with a rounded tolerance of 3 and start
            // 4, last is 6.
            last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            // When last runs past the buffer, length stays 0 and nothing is emitted this pass.
            if (last < bufferLimit)
            {
               length = TableLookup.values[last];
            }
         }

         boolean partial = false;
         if (last < bufferLimit)
         {
            // LEADING keeps the start level, TRAILING takes the end level, anything else the midpoint
            if (SplineInterpolator.anchorMode != Mode.LEADING)
            {
               if (SplineInterpolator.anchorMode != Mode.TRAILING)
               {
                  level = 0.5 * (length + level);
               }
               else
               {
                  level = length;
               }
            }
            // Partial holds only in PARTIAL mode when the start entry lies below first.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial)
            {
               SplineInterpolator.emitRange(task, level, start, last);
            }
            else
            {
               SplineInterpolator.emit(RenderTask.getTarget(), level, 0.0D);
            }
         }

         // the start moves past the range in NONE mode or for a partial span; otherwise start moves
         // on by one entry
         if (SplineInterpolator.mode == Phase.NONE || partial)
         {
            // For example, start 4 and last 6 give a next start of 7.
            start = last + 1;
         }
         else
         {
            start++;
         }
         // The loop ends here, once start has moved past the last buffer index.
         if (start > bufferLimit - 1)
         {
            return;
         }
      }
   }

}
