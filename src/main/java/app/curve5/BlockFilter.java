/*
 * Applies a row transform in place to groups of columns of a shared table, and scans a value
 * series into windows that are emitted or recorded. run() copies each group's columns, one after
 * another, into a flat buffer. It transforms every column-length segment with the helper's
 * transformer and writes the buffer back to the same cells. transform() walks TableLookup.values
 * from index 0 up to the render buffer limit. It picks a window end and a value from the settings
 * held in SplineInterpolator, then passes each window to SplineInterpolator.
 */
package app.curve5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;
import app.curve15.RenderTask;
import app6.SampleSource;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;

public class BlockFilter implements Runnable 
{
   private static String[] strings;
   public final boolean inverse;
   public final SampleSource helper;
   public final double[][] table;
   public final int size;
   /**
    * Instances with distinct step values from 0 to blockSize-1 touch disjoint column groups of the
    * shared table, because each starts at 4*step and strides 4*blockSize.
    */
   public final int step;
   public final int blockSize;
   public final int sourceIndex;

   public BlockFilter(SampleSource helper, int size, int sourceIndex, int step, int blockSize,
           double[][] table, boolean inverse)
   {
      this.helper = helper;
      this.size = size;
      this.sourceIndex = sourceIndex;
      this.step = step;
      this.blockSize = blockSize;
      this.table = table;
      this.inverse = inverse;
   }

   @Override
   public void run()
   {
      // The buffer is never resized, so size must be at least four times the row count, or twice
      // it when the length is 2.
      final double[] iBuffer = new double[this.size];

      if (SampleSource.getLength(this.helper) <= 2)
      {
         // A length of 0 or 1 leaves the table untouched.
         if (SampleSource.getLength(this.helper) != 2)
         {
            return;
         }

         // Load the two columns of the block into the buffer
         for (int row = 0; row < SampleSource.getRowCount(this.helper); row++)
         {
            // With step 3, columns 6 and 7 fill the first and second row-count segments of the
            // buffer.
            iBuffer[row] = this.table[row][2 * this.step];
            iBuffer[row + SampleSource.getRowCount(this.helper)] = this.table[row][2 * this.step + 1];
         }

         // A sourceIndex of -1 selects apply; any other value selects applyAlt. Both receive the
         // inverse flag unchanged.
         if (this.sourceIndex != -1)
         {
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, 0, this.inverse);
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, SampleSource.getRowCount(this.helper), this.inverse);
         }
         else
         {
            SampleSource.getTransformer(this.helper).apply(iBuffer, 0, this.inverse);
            SampleSource.getTransformer(this.helper).apply(iBuffer, SampleSource.getRowCount(this.helper), this.inverse);
         }

         // Output from buffer
         for (int row = 0; row < SampleSource.getRowCount(this.helper); row++)
         {
            this.table[row][2 * this.step] = iBuffer[row];
            this.table[row][2 * this.step + 1] = iBuffer[row + SampleSource.getRowCount(this.helper)];
         }

         return;
      }

      // Blocks of four columns, starting at the given block and advancing by blockSize blocks
      for (int column = 4 * this.step; column < SampleSource.getLength(this.helper); column += 4 * this.blockSize)
      {
         // Load into buffer
         for (int row = 0; row < SampleSource.getRowCount(this.helper); row++)
         {
            // Column k of the group goes to buffer[k*rowCount + row], so each segment holds one
            // whole column.
            final int offset = SampleSource.getRowCount(this.helper) + row;
            iBuffer[row] = this.table[row][column];
            iBuffer[offset] = this.table[row][column + 1];
            iBuffer[offset + SampleSource.getRowCount(this.helper)] = this.table[row][column + 2];
            iBuffer[offset + 2 * SampleSource.getRowCount(this.helper)] = this.table[row][column + 3];
         }

         if (this.sourceIndex != -1)
         {
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, 0, this.inverse);
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, SampleSource.getRowCount(this.helper), this.inverse);
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, 2 * SampleSource.getRowCount(this.helper), this.inverse);
            SampleSource.getTransformer(this.helper).applyAlt(iBuffer, 3 * SampleSource.getRowCount(this.helper), this.inverse);
         }
         else
         {
            SampleSource.getTransformer(this.helper).apply(iBuffer, 0, this.inverse);
            SampleSource.getTransformer(this.helper).apply(iBuffer, SampleSource.getRowCount(this.helper), this.inverse);
            SampleSource.getTransformer(this.helper).apply(iBuffer, 2 * SampleSource.getRowCount(this.helper), this.inverse);
            SampleSource.getTransformer(this.helper).apply(iBuffer, 3 * SampleSource.getRowCount(this.helper), this.inverse);
         }

         // Output from buffer
         for (int row = 0; row < SampleSource.getRowCount(this.helper); row++)
         {
            // Writing back uses the same layout as loading, so each cell returns to its source
            // position.
            final int offset = SampleSource.getRowCount(this.helper) + row;
            this.table[row][column] = iBuffer[row];
            this.table[row][column + 1] = iBuffer[offset];
            this.table[row][column + 2] = iBuffer[offset + SampleSource.getRowCount(this.helper)];
            this.table[row][column + 3] = iBuffer[offset + 2 * SampleSource.getRowCount(this.helper)];
         }
      }
   }

   public void transform(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      // This is read before the limit is checked, so values needs at least one entry even when the
      // limit is 0.
      final double first = TableLookup.values[0];
      m.a();

      while (true)
      {
         double lower = 0.0;
         double value;
         int end;

         if (SplineInterpolator.mode != ap.a)
         {
            // With first 10 and tolerance 2, lower is 9.998.
            lower = first - SplineInterpolator.tolerance * 0.001;
            int index = start;

            // Skip ahead while the following values stay below the first one
            while ((index < limit - 1) && (TableLookup.values[index + 1] < first))
            {
               index++;
            }

            value = first;
            end = index;
         }
         else
         {
            // If d.a returns 3 and start is 0, the window spans entries 0 to 2. The max keeps it
            // at one entry or more.
            end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];

            if (end < limit)
            {
               lower = TableLookup.values[end];
            }
         }

         boolean advance = false;

         if (end < limit)
         {
            // Kind ao.a keeps value, ao.c takes lower, and any other kind takes the midpoint. In
            // the example above that midpoint is 9.999.
            if (SplineInterpolator.kind != ao.a)
            {
               if (SplineInterpolator.kind == ao.c)
               {
                  value = lower;
               }
               else
               {
                  value = 0.5 * (lower + value);
               }
            }

            // In ap.b mode, a window is emitted only when its first entry lies below the reference
            // value.
            advance = (SplineInterpolator.mode == ap.b) && (TableLookup.values[start] < first);

            if ((SplineInterpolator.mode == ap.a) || advance)
            {
               SplineInterpolator.emit(task, value, start, end);
            }
            else
            {
               // Windows that are not emitted are recorded with a zero second value.
               SplineInterpolator.record(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Start moves past the window only when it was emitted, in ap.a or on advance;
         // otherwise it moves on by one entry.
         if ((SplineInterpolator.mode == ap.a) || advance)
         {
            start = end + 1;
         }
         else
         {
            start++;
         }

         // Start grows by at least one on every pass, so the loop ends even when end never falls
         // below the limit.
         if (start > limit - 1)
         {
            return;
         }
      }
   }
}
