package app.curve2;

import engine.shared.core.Profiler;
import engine.shared.core.flags.Mode;
import engine.shared.core.flags.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.GlCapability;

public class BufferPool {
   public int size;

   public final GlCapability store;

   private static String[] tags;

   private BufferPool() {
      this.store = new GlCapability(3058);
      this.size = 5379;
   }

   public BufferPool(CurveData curveData) {
      this();
   }

   public void insertSorted(RenderTask renderTask, CurveFitter2 curveFitter2) {
      // A zero offset hands the whole task to SplineInterpolator.create and skips the windowed
      // pass below.
      if(SplineInterpolator.offset == 0.0D) {
         SplineInterpolator.create(this, renderTask);
         return;
      }

      int index = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double target = 0.0D;
         int end;
         double value;

         if(SplineInterpolator.phase != Phase.NONE) {
            // The offset counts in thousandths here, so first 1.0 with offset 50 gives a target of
            // 0.95.
            target = first - SplineInterpolator.offset * 0.001D;
            end = index;

            // advance while the following samples stay below the first value
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The window spans floor(offset) samples from index, so offset 3.7 at index 2 ends at
            // 4.
            end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + index - 1;
            value = TableLookup.values[index];
            if(end < limit) {
               target = TableLookup.values[end];
            }
         }

         // A window that would run past the limit is dropped, so no partial window is ever
         // emitted.
         if(end >= limit) {
            return;
         }

         if(SplineInterpolator.mode != Mode.SURFACE) {
            if(SplineInterpolator.mode != Mode.SNAP) {
               // Modes other than SURFACE and SNAP use the midpoint of target and value.
               value = 0.5D * (target + value);
            } else {
               value = target;
            }
         }

         boolean below = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[index] < first;
         int next;

         if(SplineInterpolator.phase == Phase.NONE || below) {
            SplineInterpolator.emit(renderTask, value, index, end);
            next = end + 1;
         } else {
            SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
            next = index + 1;
         }

         index = next;
         // Stop once the next index passes the last valid sample.
         if(next > limit - 1) {
            return;
         }
      }
   }
}
