package app.search2;

import lib.shared.core.Profiler;
import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;
import app.search3.Accumulator;

import app.curve17.SampleBuffer;

public class RasterRowTask implements Runnable {

   public final long rowStart;
   public final long rowEnd;
   public final Buffer2 target;
   public final Buffer2 buffer;
   public final long stride;
   public final SampleBuffer raster;

   public RasterRowTask(SampleBuffer raster, long begin, long end, Buffer2 source, Buffer2 buffer, long nRowBytes) {
      super();
      this.raster = raster;
      this.rowStart = begin;
      this.rowEnd = end;
      this.target = source;
      this.buffer = buffer;
      this.stride = nRowBytes;
   }

   @Override
   public void run() {
      for (long row = rowStart; row < rowEnd; row++) {
         long rowBase = row * SampleBuffer.rowSpan(this.raster);
         for (long pixelBase = 0; pixelBase < SampleBuffer.width(this.raster); pixelBase++) {
            // Each pixel's source offset uses the raster's row span and pixel stride, while its
            // buffer offset packs pixels densely at stride bytes apiece.
            Accumulator.copy(this.target, rowBase + pixelBase * SampleBuffer.pixelStride(this.raster), this.buffer,
                  row * SampleBuffer.width(this.raster) * this.stride + pixelBase * this.stride,
                  SampleBuffer.span(this.raster));
            SampleBuffer.channel(this.raster).store(this.buffer,
                  row * SampleBuffer.width(this.raster) * this.stride + pixelBase * this.stride);
         }
      }

   }

   public void drawSpan(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole span to SplineInterpolator.start instead of windowing.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.start(this, task);
         return;
      }
      int start = 0;
      int count = RenderTask.getSampleCount();
      double first = TableLookup.values[0];
      Profiler.begin();
      // walk the table window by window, drawing one value for each window
      while (true) {
         double previous = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.COUNT) {
            // tolerance is given in milliseconds here
            previous = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // tolerance is a number of entries here
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }
         boolean advance;
         // A window that runs past the table draws nothing; in COUNT phase start still jumps past
         // the end, which ends the loop.
         if (end >= count) {
            advance = false;
         } else {
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode != Mode.PREVIOUS) {
                  // Any mode other than CURRENT or PREVIOUS draws the midpoint of the previous and
                  // current values, e.g. 2.0 and 4.0 give 3.0.
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }
            advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
               SplineInterpolator.drawRange(task, value, start, end);
            } else {
               SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
            }
         }
         // move on to the next window once this one has been drawn as a range; otherwise start
         // moves on by one entry
         if (SplineInterpolator.phase == Phase.COUNT || advance) {
            start = end + 1;
         } else {
            start++;
         }
         if (start > count - 1) {
            return;
         }
      }
   }
}
