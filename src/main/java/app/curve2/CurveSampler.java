/*
 * Mirrors rows of complex-valued pairs and turns a sorted table of values into emitted ranges. As
 * a Runnable, it handles the rows in [start, end): each row's pairs are copied in reverse step
 * order into the row's mirror, one copy negated. fillCurve reads the shared TableLookup.values up
 * to the buffer limit and groups entries into ranges according to the SplineInterpolator settings.
 * It then emits either the whole range or a single value.
 */
package app.curve2;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class CurveSampler implements Runnable {
   private static String[] labels;
   public final long start;
   public final long end;
   public final long scale;
   public final long steps;
   public final long spacing;
   public final Buffer2 sink;
   public final SampleBuffer table;

   public CurveSampler(SampleBuffer table, long start, long end, long scale, long steps, long spacing, Buffer2 sink) {
      this.table = table;
      this.start = start;
      this.end = end;
      this.scale = scale;
      this.steps = steps;
      this.spacing = spacing;
      this.sink = sink;
   }

   @Override
   public void run() {
      // For each row in [start, end), copy entries from the row into its mirrored row.
      for (long row = this.start; row < this.end; row++) {
         // Row 0 maps to itself because size % size is zero; otherwise, with size 8, row 3 maps to
         // row 5, scaled to an offset.
         long mirrorOffset = (SampleBuffer.sizeOf(this.table) - row) % SampleBuffer.sizeOf(this.table) * this.scale;
         long rowOffset = row * this.scale;

         for (long step = 1L; step < this.steps; step++) {
            // Steps start at 1, so step 0 of each row is never copied; the source walks backward
            // from lastOf.
            long source = rowOffset + (SampleBuffer.lastOf(this.table) - step) * this.spacing;
            long target = mirrorOffset + step * this.spacing + SampleBuffer.baseOf(this.table);
            long copy = source + SampleBuffer.baseOf(this.table);
            long sourceNext = source + 1L;
            // The target pair gets the source pair swapped with its second half negated, and the
            // copy pair gets it swapped unchanged.
            this.sink.put(target, this.sink.get(sourceNext));
            this.sink.put(copy, this.sink.get(sourceNext));
            this.sink.put(target + 1L, -this.sink.get(source));
            this.sink.put(copy + 1L, this.sink.get(source));
         }
      }
   }

   public void fillCurve(RenderTask task, CurveFitter2 fitter) {
      // Without a tolerance the work is handed over in a single call.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.call(this, task);
         return;
      }

      int first = 0;
      int limit = RenderTask.getBufferLimit();
      double reference = TableLookup.values[0];
      m.a();

      while (true) {
         double next = 0.0;
         int last;
         double value;
         if (SplineInterpolator.mode != ap.a) {
            // Outside mode a, the range extends while following entries stay below the reference;
            // with tolerance 2, next becomes reference minus 0.002.
            next = reference - SplineInterpolator.tolerance * 0.001;
            last = first;
            while (last < limit - 1 && TableLookup.values[last + 1] < reference) {
               last++;
            }

            value = reference;
         } else {
            // In mode a the range spans at least one entry; with first 0 and d.a returning 4, last
            // is 3.
            last = Math.max(d.a(SplineInterpolator.tolerance), 1) + first - 1;
            value = TableLookup.values[first];
            if (last < limit) {
               next = TableLookup.values[last];
            }
         }

         boolean matched = false;
         // A range whose end reaches the limit emits nothing.
         if (last < limit) {
            if (SplineInterpolator.interpolation != ao.a) {
               if (SplineInterpolator.interpolation != ao.c) {
                  // With value 1.0 and next 3.0 the midpoint gives 2.0.
                  value = 0.5 * (next + value);
               } else {
                  value = next;
               }
            }

            matched = SplineInterpolator.mode == ap.b && TableLookup.values[first] < reference;
            if (SplineInterpolator.mode == ap.a || matched) {
               SplineInterpolator.emit(task, value, first, last);
            } else {
               SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Advance past the emitted range, or by one entry when nothing was matched outside mode a.
         int nextFirst;
         if (SplineInterpolator.mode != ap.a && !matched) {
            nextFirst = first + 1;
         } else {
            nextFirst = last + 1;
         }

         first = nextFirst;
         // With a limit of 0 or 1, the loop ends after its first pass.
         if (nextFirst > limit - 1) {
            return;
         }
      }
   }
}
