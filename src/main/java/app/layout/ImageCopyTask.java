package app.layout;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

/**
 * A task that passes a range of columns of an interleaved float array through
 * the writer of a sample buffer and stores the results back in place.
 */
public class ImageCopyTask implements Runnable
{
   /** Source sample buffer. */
   public final SampleBuffer2 source;

   /** First column (inclusive). */
   public final int startRow;

   /** Last column (exclusive). */
   public final int endRow;

   /** Row stride. */
   public final int rowStride;

   /** Interleaved data in row-major order. */
   public final float[] pixels;

   /** Flag passed on to the writer. */
   public final boolean reversed;



   /* Constructors */

   /**
    * Constructs the task.
    *
    * @param source buffer
    * @param startRow first column
    * @param endRow end column
    * @param rowStride stride
    * @param pixels data array
    * @param reversed flag passed to the writer
    */
   public ImageCopyTask (SampleBuffer2 source, int startRow, int endRow, int rowStride,
   float[] pixels, boolean reversed)
   {
      this.source = source;
      this.startRow = startRow;
      this.endRow = endRow;
      this.rowStride = rowStride;
      this.pixels = pixels;
      this.reversed = reversed;
   }



   /* Methods */

   /**
    * Passes each column in the range through the source's writer and stores
    * the result back.
    */
   @Override
   public void run ()
   {
      // Samples are pairs of floats, so the scratch row holds two floats for each of the buffer's
      // size entries.
      final float[] samples = new float[2 * SampleBuffer2.size(source)];

      for (int j = this.startRow; j < this.endRow; ++j)
      {
         // Each column is two floats wide, so column j starts at offset 2 * j within a row.
         final int yt1d = 2 * j;

         for (int i = 0; i < SampleBuffer2.size(source); ++i)
         {
            final int sampleIndex = 2 * i;
            // Interleaved index of row i in this column; with rowStride 10, i = 3 and j = 2 this
            // is 30 + 4 = 34.
            final int xyt1d = i * this.rowStride + yt1d;
            samples[sampleIndex] = this.pixels[xyt1d];
            samples[sampleIndex + 1] = this.pixels[xyt1d + 1];
         }

         // The writer works on the gathered copy; the loop below copies its results back to the
         // same positions.
         SampleBuffer2.getWriter(this.source).write(samples, this.reversed);

         for (int i = 0; i < SampleBuffer2.size(source); ++i)
         {
            final int sampleIndex = 2 * i;
            final int xyt1d = i * this.rowStride + yt1d;
            this.pixels[xyt1d] = samples[sampleIndex];
            this.pixels[xyt1d + 1] = samples[sampleIndex + 1];
         }
      }
   }

   /**
    * Walks the lookup table in segments and hands each segment's value to the
    * interpolator. When the interpolator's scale is zero, it is set up instead.
    *
    * @param task render task
    * @param fitter curve fitter
    */
   public void fitSegments (RenderTask task, CurveFitter2 fitter)
   {
      // A zero scale means the interpolator is not set up yet, so it is created and no segments
      // are walked.
      if (SplineInterpolator.scale == 0.0D)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];
      m.a();

      do
      {
         double lower = 0.0D;
         double value;
         int end;

         if (SplineInterpolator.kind != ap.a)
         {
            // The lower bound sits one thousandth of the scale below the first table value.
            lower = first - SplineInterpolator.scale * 0.001D;
            end = start;
            // Extends the segment over following entries below the first value, never past limit -
            // 1.
            while (end < limit - 1 && TableLookup.values[end + 1] < first)
            {
               ++end;
            }
            value = first;
         }
         else
         {
            // Segment length comes from d.a of the scale, so end may reach or pass limit.
            end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit)
            {
               lower = TableLookup.values[end];
            }
         }

         // set when the segment is handed over as a range
         boolean advance = false;

         // Only segments ending inside the limit are handed over; otherwise lower keeps its
         // default.
         if (end < limit)
         {
            // Mode ao.c takes the lower value, ao.a keeps value, and any other mode takes their
            // midpoint.
            if (SplineInterpolator.mode == ao.c)
            {
               value = lower;
            }
            else if (SplineInterpolator.mode != ao.a)
            {
               value = 0.5D * (lower + value);
            }

            advance = SplineInterpolator.kind == ap.b && TableLookup.values[start] < first;

            if (SplineInterpolator.kind == ap.a || advance)
            {
               SplineInterpolator.addRange(task, value, start, end);
            }
            else
            {
               SplineInterpolator.addValue(RenderTask.getImage(), value, 0.0D);
            }
         }

         // Start moves past the segment only in these cases; otherwise it moves on by one entry.
         if (SplineInterpolator.kind == ap.a || advance)
         {
            start = end + 1;
         }
         else
         {
            start++;
         }
      }
      while (start <= limit - 1);
   }

}
