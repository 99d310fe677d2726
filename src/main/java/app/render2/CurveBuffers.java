/*
 * Walks the shared TableLookup sample table in windows, passing one value per window to
 * SplineInterpolator, whose static tolerance, mode and kind fields steer the walk; also allocates
 * native-ordered direct buffers.
 */
package app.render2;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveBuffers {
   public void fillCurve(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance gives no window, so SplineInterpolator.create takes over entirely.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double low = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Floor just below the first sample: tolerance 2.0 with first 5.0 gives 4.998.
            low = first - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // skip the following samples that lie below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // in this mode the tolerance is a sample count
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         int next;
         if (end >= limit) {
            // Both branches end the loop below: end+1 passes the limit, and outside NONE end only
            // reaches the limit once start has.
            next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.END) {
                  // Midpoint of the window value and low, so 4.0 and 2.0 give 3.0.
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            boolean inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
               SplineInterpolator.emit(task, value, start, end);
               next = end + 1;
            } else {
               // Samples outside a run are emitted singly with a zero third argument.
               SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0D);
               // The next pass starts one entry later.
               next = start + 1;
            }
         }

         start = next;
         if (next > limit - 1) {
            return;
         }
      }
   }

   public static synchronized ByteBuffer allocateByteBuffer(int size) {
      return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
   }

   public static FloatBuffer allocateFloatBuffer(int count) {
      // Four bytes per float, so 10 floats take 40 bytes.
      return allocateByteBuffer(count << 2).asFloatBuffer();
   }

   public CurveBuffers() {
   }

   private static String[] labels;
}
