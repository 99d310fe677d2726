package app.curve19;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

/**
 * A {@link Runnable} that copies a range of matrix rows from a
 * {@link SampleBuffer} into a flat {@code float} buffer.
 */
public class RowTask implements Runnable {

   // Not used by this class.
   private static String[] tags;

   /** Source grid of samples. */
   public final SampleBuffer matrix;

   /** First source row of this task's half open range. */
   public final int rowStart;

   /** One past the last source row of this task's half open range. */
   public final int rowEnd;

   /** Destination flat buffer. */
   public final float[] buffer;

   /**
    * Creates a task that copies rows {@code [rowStart, rowEnd)} of
    * {@code matrix} into {@code buffer}.
    *
    * @param matrix   source grid.
    * @param rowStart first source row (inclusive).
    * @param rowEnd   one past the last source row (exclusive).
    * @param buffer   destination flat buffer.
    */
   public RowTask (final SampleBuffer matrix, final int rowStart, final int rowEnd, final float[] buffer) {

      this.matrix = matrix;
      this.rowStart = rowStart;
      this.rowEnd = rowEnd;
      this.buffer = buffer;
   }

   @Override
   public void run () {

      for (int row = rowStart; row < rowEnd; row++) {
         // Each row begins rowStride cells apart, so with rowStride 8 and columnStride 2, row 3
         // column 1 lands at 3*8 + 1*2 = 26. An empty range where rowStart >= rowEnd writes
         // nothing.
         final int base = row*SampleBuffer.rowStride(matrix);

         for (int col = 0; col < SampleBuffer.columnCount(matrix); col++) {
            SampleBuffer.cell(matrix).write(buffer, base + col*SampleBuffer.columnStride(matrix));
         }
      }
   }

   public void render (RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to SplineInterpolator.create and skips the windowed
      // loop below.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int end = RenderTask.sampleCount();
      // first is read once from the first table value and stays fixed for every pass.
      final double first = TableLookup.values[0];
      Profiler.mark();

      for (;;) {
         double previous = 0.0;
         int idx;
         double grid;

         if (SplineInterpolator.mode != Phase.NONE) {
            // Tolerance is scaled by 0.001 here, so a tolerance of 500 puts previous 0.5 before
            // first.
            previous = first - SplineInterpolator.tolerance*0.001;
            // Advance to the last sample that still lies before first.
            idx = start;
            while (idx < end - 1 && TableLookup.values[idx + 1] < first) {
               idx++;
            }
            grid = first;
         } else {
            // The window spans floor(tolerance) samples from start, so tolerance 3.7 with start 4
            // gives idx 6.
            idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            grid = TableLookup.values[start];
            // A window running past the end leaves previous at 0.0, and nothing is emitted for it.
            if (idx < end) {
               previous = TableLookup.values[idx];
            }
         }

         boolean partial = false;
         if (idx < end) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Other kinds use the midpoint of previous and grid. SURFACE keeps grid
                  // unchanged, and OCEAN_FLOOR uses previous alone.
                  grid = 0.5*(previous + grid);
               } else {
                  grid = previous;
               }
            }
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emitRow(task, grid, start, idx);
            } else {
               SplineInterpolator.emitPoint(RenderTask.isEnabled(), grid, 0.0);
            }
         }

         // A full or partial row moves the window forward; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            start = idx + 1;
         } else {
            start++;
         }
         // The loop stops once the window start has moved past the last sample.
         if (start > end - 1) {
            return;
         }
      }
   }

}
