/*
 * Rewrites an interleaved buffer, where each complex value takes two entries (real then
 * imaginary), so that rows take negated-imaginary copies of their mirrored rows. It also walks a
 * table of samples in blocks and hands each block's value to SplineInterpolator. run makes three
 * passes in order over one Sink4 buffer, reading the row count and column offset from the shared
 * Context. processBlock picks block width, boundary and value from static settings on
 * SplineInterpolator.
 */
package app.render4;

import lib.shared.util.Profiler;
import lib.shared.util.types.Mode;
import lib.shared.util.types.Phase;
import lib.shared.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class FftWorker implements Runnable {
   /**
    * The third pass of run copies rows from (inclusive) to to (exclusive) into their mirrored
    * rows.
    */
   public final long from;
   public final long to;
   public final Sink4 buffer;
   public final Context context;
   /**
    * The first two passes of run fill rows start (inclusive) to end (exclusive).
    */
   public final long start;
   public final long end;
   public final long stride;

   public FftWorker(Context context, long start, long end, long stride, Sink4 buffer, long from, long to) {
      this.context = context;
      this.start = start;
      this.end = end;
      this.stride = stride;
      this.buffer = buffer;
      this.from = from;
      this.to = to;
   }

   @Override
   public void run() {
      long row;

      // first pair of each row, taken from the mirrored row
      for(row = this.start; row < this.end; ++row) {
         long rowBase = row * this.stride;
         // Row r is paired with row count - r, so with a count of 8 row 1 reads row 7.
         long mirrorBase = (Context.getCount(this.context) - row) * this.stride;
         long index = rowBase + Context.getOffset(this.context);
         // The pair is swapped: the real part takes the mirror's second entry and the imaginary
         // part takes the mirror's first entry, negated.
         this.buffer.write(index, this.buffer.value(mirrorBase + 1L));
         this.buffer.write(index + 1L, -this.buffer.value(mirrorBase));
      }

      // remaining pairs of each row, conjugated from the end of the next mirrored row
      for(row = this.start; row < this.end; ++row) {
         long rowBase = row * this.stride;
         // Columns are read backward from the start of row count - r + 1, so with stride 8, column
         // 2 reads entry 6 of row count - r.
         long mirrorBase = (Context.getCount(this.context) - row + 1L) * this.stride;

         for(long column = Context.getOffset(this.context) + 2L; column < this.stride; column += 2L) {
            long source = mirrorBase - column;
            long target = rowBase + column;
            this.buffer.write(target, this.buffer.value(source));
            this.buffer.write(target + 1L, -this.buffer.value(source + 1L));
         }
      }

      // mirror rows from..to into their wrapped counterparts as conjugates
      for(row = this.from; row < this.to; ++row) {
         // The modulo maps row 0 to row 0 instead of row count.
         long mirrorBase = (Context.getCount(this.context) - row) % Context.getCount(this.context) * this.stride;
         long rowBase = row * this.stride;

         for(long column = 0L; column < this.stride; column += 2L) {
            // Columns reverse within the row: with stride 8, column 2 goes to 6, and column 0
            // stays at 0 through the modulo.
            long target = mirrorBase + (this.stride - column) % this.stride;
            long source = rowBase + column;
            this.buffer.write(target, this.buffer.value(source));
            this.buffer.write(target + 1L, -this.buffer.value(source + 1L));
         }
      }
   }

   public void processBlock(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the block
      // walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int first = 0;
      int limit = RenderTask.getBufferLimit();
      // The threshold is fixed at the first sample for the whole walk.
      double threshold = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double bound = 0.0D;
         int last;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            bound = threshold - SplineInterpolator.tolerance * 0.001D;
            last = first;

            // advance while the following sample stays below the threshold
            while(last < limit - 1 && TableLookup.values[last + 1] < threshold) {
               ++last;
            }

            value = threshold;
         } else {
            // In fixed-width mode, tolerance 4 with first 0 gives last 3, a block of four samples,
            // and the width never drops below 1.
            last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + first - 1;
            value = TableLookup.values[first];
            if (last < limit) {
               bound = TableLookup.values[last];
            }
         }

         boolean partial = false;
         // A block ending at or past limit applies nothing, but first still advances.
         if (last < limit) {
            if (SplineInterpolator.kind != Mode.FIRST) {
               // FIRST keeps the block's value, OCEAN_FLOOR takes the bound, and any other kind
               // takes the midpoint, so value 2 with bound 6 gives 4.
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = bound;
               } else {
                  value = 0.5D * (bound + value);
               }
            }

            // A block counts as partial only when its first sample lies below the threshold.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[first] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.apply(task, value, first, last);
            } else {
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // a consumed block moves the start past its last sample; otherwise first moves on by one
         // entry
         int next = SplineInterpolator.mode == Phase.NONE || partial ? last + 1 : first + 1;
         first = next;
         // The walk stops once the next start passes the last index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
