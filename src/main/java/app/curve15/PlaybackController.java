/*
 * Follows a target entity and walks a lookup table to emit spans or points for rendering.
 * Readiness holds when the mover has pending entries or its target is within squared distance 9.
 * reset5 stops navigation and captures the target into current, tick turns that capture into a
 * direction of 1 or -1, and update clears it. So tick only reports 1 between a reset5 that found a
 * target and the next update. interpolate2 reads shared static settings from SplineInterpolator to
 * pick the walk.
 */
package app.curve15;

import app.animation.curve.Entity;
import app.curve6.AbstractFlagSet;
import app.curve2.MoveFlag;
import engine.base.common.Profiler;
import engine.base.common.math.MathUtil;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import movers.Mover;
import app.curve10.SplineInterpolator;

import java.util.EnumSet;

public class PlaybackController extends AbstractFlagSet
{
   private static String[] tags;

   static
   {
      int a = 0x39a63d77 & 0xf8462367;
   }

   private final Mover session;

   private Entity current;

   public PlaybackController(final Mover session)
   {
      this.session = session;
      this.setFlags(EnumSet.of(MoveFlag.MOVE));
   }

   @Override
   public boolean checkReady()
   {
      boolean result;
      Entity next = this.session.getTarget();
      // A squared distance of 9 means within 3 units, and a null target with no pending entries
      // gives false.
      result = this.session.getPendingCount() > 0 || next != null && this.session.distanceSqTo(next) < 9.0;

      return result;
   }

   @Override
   public void reset5()
   {
      this.session.getNavigator().stop();
      // tick follows this snapshot rather than later results of getTarget.
      this.current = this.session.getTarget();
   }

   @Override
   public void update()
   {
      // With current cleared, every tick sets direction -1 until reset5 runs again.
      this.current = null;
   }

   @Override
   public void tick()
   {
      // Keep following only while the target is close enough (squared distance) and visible
      if(this.current != null)
      {
         // 49 is squared, so beyond 7 units the direction is -1 even when the target is visible.
         if(this.session.distanceSqTo(this.current) > 49.0)
         {
            this.session.setDirection(-1);
         }
         else if(this.session.getSensor().canSee(this.current))
         {
            this.session.setDirection(1);
         }
         else
         {
            this.session.setDirection(-1);
         }
      }
      else
      {
         this.session.setDirection(-1);
      }
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance hands the task to attach and skips the table walk entirely.
      if(SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.attach(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();
      while(true)
      {
         double low = 0.0;
         int index;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.COUNT)
         {
            // Tolerance is scaled by 0.001, so tolerance 50 and first 2.0 give low 1.95.
            low = first - SplineInterpolator.tolerance * 0.001;
            index = start;
            // advance while the following entry is still below the first value
            while(index < limit - 1 && TableLookup.values[index + 1] < first)
            {
               ++index;
            }

            value = first;
            end = index;
         }
         else
         {
            // fixed span derived from the tolerance
            index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            // The span is at least 1, so end is never before start; a span of 3 from start 4 gives
            // end 6.
            value = TableLookup.values[start];
            end = index;
            if(index < limit)
            {
               low = TableLookup.values[index];
            }
         }

         int next;
         if(end >= limit)
         {
            // Outside COUNT, end reaches limit only when limit is at most zero, and then next
            // stays 0, which already exceeds limit - 1 and ends the loop.
            next = SplineInterpolator.mode == Phase.COUNT ? end + 1 : start;
         }
         else
         {
            if(SplineInterpolator.blending != Mode.RAW)
            {
               if(SplineInterpolator.blending != Mode.LOWER)
               {
                  // Any blending other than RAW or LOWER averages, so low 1.95 and value 2.0 give
                  // 1.975.
                  value = 0.5 * (low + value);
               }
               else
               {
                  value = low;
               }
            }

            boolean below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.COUNT || below)
            {
               SplineInterpolator.emit(task, value, start, end);
            }
            else
            {
               SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
            }

            // COUNT mode or a below-first start moves past the span; otherwise start moves on
            // by one entry.
            next = SplineInterpolator.mode == Phase.COUNT || below ? end + 1 : start + 1;
         }

         start = next;
         // The loop stops once start passes the last buffer index.
         if(next > limit - 1)
         {
            return;
         }
      }
   }
}
