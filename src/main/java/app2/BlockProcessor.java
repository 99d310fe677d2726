/*
 * Processes a block of slices as a Runnable. For each row it copies the interleaved value pairs
 * out of a shared strided array into a scratch buffer, lets the source's buffer fill them, and
 * writes them back in place. processSegment works on its own: it steps through TableLookup.values,
 * picks a value for each step from the SplineInterpolator mode and kind, and reports each step to
 * the interpolator.
 */
package app2;

import engine.base.common.types.Mode;
import engine.base.common.types.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BlockProcessor implements Runnable {
   private static String[] tags;

   /**
    * rowSize is the distance between slices in data and columnStride the distance between columns;
    * each row moves two entries further along.
    */
   public final int rowSize, columnStride, startIndex, endIndex;
   public final SampleBuffer source;
   public final boolean enabled;
   public final double[] data;

   public BlockProcessor(SampleBuffer source, int startIndex, int endIndex, int rowSize, int columnStride, double[] data, boolean enabled) {
      this.source = source;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.rowSize = rowSize;
      this.columnStride = columnStride;
      this.data = data;
      this.enabled = enabled;
   }

   @Override
   public void run() {
      // interleaved pairs of values, one pair per column
      double[] buffer = new double[2 * SampleBuffer.columnCount(this.source)];

      // endIndex is exclusive, so an empty range does nothing.
      for (int slice = this.startIndex; slice < this.endIndex; ++slice) {
         int sliceOffset = slice * this.rowSize;

         for (int row = 0; row < SampleBuffer.rowCount(this.source); ++row) {
            int rowOffset = 2 * row;

            for (int column = 0; column < SampleBuffer.columnCount(this.source); ++column) {
               // Example: rowSize 100, columnStride 10, slice 2, column 3 and row 4 give 200 + 30
               // + 8 = 238, with the pair at 238 and 239.
               int index = sliceOffset + column * this.columnStride + rowOffset;
               int bufferIndex = 2 * column;
               buffer[bufferIndex] = this.data[index];
               buffer[bufferIndex + 1] = this.data[index + 1];
            }

            SampleBuffer.bufferOf(this.source).fill(buffer, this.enabled);

            // This uses the same index math as the gather loop, so each pair returns to the slot
            // it came from.
            for (int column = 0; column < SampleBuffer.columnCount(this.source); ++column) {
               int index = sliceOffset + column * this.columnStride + rowOffset;
               int bufferIndex = 2 * column;
               this.data[index] = buffer[bufferIndex];
               this.data[index + 1] = buffer[bufferIndex + 1];
            }
         }
      }
   }

   public void processSegment(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to create and skips the stepping loop.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double low = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Example: first 10 and tolerance 500 give low 9.5.
            low = first - SplineInterpolator.tolerance * 0.001;
            last = start;
            // Widens the range over the following entries that stay below first, stopping at limit
            // - 1.
            while (last < limit - 1 && TableLookup.values[last + 1] < first) {
               ++last;
            }
            value = first;
         } else {
            // This is a fixed-width step: if toIndex gives 3 and start is 0, last is 2, and the
            // max keeps the width at one entry or more.
            last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < limit) {
               low = TableLookup.values[last];
            }
         }

         boolean advance = false;
         // A range that ends at or past limit is not reported, only stepped over.
         if (last < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = low;
               } else {
                  // Example: low 2 and value 4 give 3.
                  value = 0.5 * (low + value);
               }
            }

            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.report(task, value, start, last);
            } else {
               SplineInterpolator.reportRange(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // the start index moves past the range in NONE mode or after a partial step; otherwise
         // start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = last + 1;
         } else {
            ++start;
         }

         // Exits once start passes the last index below limit.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
