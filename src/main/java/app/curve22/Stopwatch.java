/*
 * A one-shot stopwatch and a segment walker. start records System.nanoTime, then exactly one of
 * stop or abandon records an end time and releases a latch, which wakes awaitElapsed callers with
 * the difference. Any other call order throws IllegalStateException. searchSegment walks the
 * shared TableLookup.values array from index 0 up to the buffer limit, grouping entries into
 * segments and passing each one to Interpolator.emit.
 */
package app.curve22;

import app.common.core.Profiler;
import app.common.core.types.Mode;
import app.common.core.types.Phase;
import app.common.core.math.MathUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

public final class Stopwatch {
   private final CountDownLatch latch = new CountDownLatch(1);
   private long startNanos = -1L;
   private long stopNanos = -1L;
   private static String[] names;

   public void start() {
      if(this.startNanos != -1L) {
         throw new IllegalStateException();
      } else {
         this.startNanos = System.nanoTime();
      }
   }

   public void stop() {
      if(this.stopNanos != -1L || this.startNanos == -1L) {
         throw new IllegalStateException();
      } else {
         this.stopNanos = System.nanoTime();
         this.latch.countDown();
      }
   }

   public void abandon() {
      if(this.stopNanos != -1L || this.startNanos == -1L) {
         throw new IllegalStateException();
      } else {
         // Setting stop one below start makes awaitElapsed return -1, which tells an abandoned run
         // from a stopped one.
         this.stopNanos = this.startNanos - 1L;
         this.latch.countDown();
      }
   }

   public long awaitElapsed() throws InterruptedException {
      // Blocks until stop or abandon counts down, and the latch makes their field writes visible
      // here.
      this.latch.await();
      return this.stopNanos - this.startNanos;
   }

   public long awaitElapsed(long timeout, TimeUnit unit) throws InterruptedException {
      // A timeout gives -2, which is distinct from the -1 of an abandoned run.
      return !this.latch.await(timeout, unit)?-2L:this.stopNanos - this.startNanos;
   }

   public void searchSegment(RenderTask task, CurveFitter2 fitter) {
      // A zero step emits the whole task at once.
      if(Interpolator.step == 0.0D) {
         Interpolator.emit(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double origin = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double edge = 0.0D;
         double value;
         int end;
         if(Interpolator.mode != Phase.NONE) {
            // The edge sits a thousandth of step below origin.
            edge = origin - Interpolator.step * 0.001D;
            end = start;
            while(end < limit - 1 && TableLookup.values[end + 1] < origin) {
               ++end;
            }
            value = origin;
         } else {
            // A fixed-width segment spans round(step) entries, at least one, so step 3.4 from
            // start 6 gives end 8.
            end = Math.max(MathUtil.roundToInt(Interpolator.step), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               edge = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // A segment whose end reaches the limit emits nothing, but start still advances.
         if(end < limit) {
            // SURFACE keeps value, OCEAN_FLOOR uses edge, and any other filter takes their
            // midpoint.
            if(Interpolator.filter != Mode.SURFACE) {
               if(Interpolator.filter == Mode.OCEAN_FLOOR) {
                  value = edge;
               } else {
                  value = 0.5D * (edge + value);
               }
            }

            // Only the PARTIAL mode advances, and only when the start entry lies below origin.
            advance = Interpolator.mode == Phase.PARTIAL && TableLookup.values[start] < origin;
            if(Interpolator.mode == Phase.NONE || advance) {
               Interpolator.emit(task, value, start, end);
            } else {
               Interpolator.emit(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // moves past the segment end when a segment was emitted for it; otherwise start moves on by one entry
         int next = Interpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
         start = next;
         // The loop ends once start passes the last index.
         if(next > limit - 1) {
            return;
         }
      }
   }
}
