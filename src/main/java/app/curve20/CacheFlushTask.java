/*
 * Processes a range of strided columns of an output buffer in place. For each column index from
 * startIndex up to endIndex, it copies the column into a scratch buffer sized to the source
 * length, passes that buffer to the source's writer with the force flag, then copies the buffer
 * back to the same positions. drawSegments walks the values table in segments and sends each
 * segment's target value to SplineInterpolator, either as a segment or as a level.
 */
package app.curve20;

import base.common.engine.Profiler;
import base.common.engine.modes.Mode;
import base.common.engine.modes.Phase;
import base.common.engine.maths.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class CacheFlushTask implements Runnable {
   private static String[] strings;
   public final AudioBuffer source;
   public final long startIndex, endIndex;
   public final Buffer2 output;
   public final boolean force;

   public CacheFlushTask(AudioBuffer source,
                         long startIndex,
                         long endIndex,
                         Buffer2 output,
                         boolean force) {
      this.source = source;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.output = output;
      this.force = force;
   }

   @Override
   public void run() {
      // One scratch buffer is allocated per run and reused for every column, so each gather fully
      // overwrites the previous column's contents.
      final Buffer2 buffer = new Buffer2(AudioBuffer.getLength(this.source), false);

      for (long index = this.startIndex; index < this.endIndex; index++) {
         // Gather one strided column into the buffer.
         for (long offset = 0; offset < AudioBuffer.getLength(this.source); offset++) {
            // Element offset of column index sits at offset * stride + index; with stride 4 and
            // index 1, offsets 0, 1, 2 read positions 1, 5, 9.
            buffer.set(offset, this.output.get(offset
                                      * AudioBuffer.getStride(this.source)
                                      + index));
         }

         // The scatter below copies back whatever the buffer holds after this call.
         AudioBuffer.getWriter(this.source).write(buffer, this.force);

         // Scatter the processed buffer back into the same column.
         for (long offset = 0; offset < AudioBuffer.getLength(this.source); offset++) {
            this.output.set(offset
                                  * AudioBuffer.getStride(this.source)
                                  + index, buffer.get(offset));
         }
      }
   }

   public void drawSegments(RenderTask task,
                            CurveFitter2 fitter) {
      // A zero span hands off to create and draws no segments.
      if (SplineInterpolator.span == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int segmentStart = 0;
      final int bufferLimit = RenderTask.getBufferLimit();
      final double referenceValue = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double endValue = 0.0;
         double targetValue;
         int segmentEnd;

         if (SplineInterpolator.mode != Phase.FIXED) {
            // endValue is the reference lowered by span/1000; for example, a span of 500 gives the
            // reference minus 0.5.
            endValue = referenceValue - SplineInterpolator.span * 0.001;
            segmentEnd = segmentStart;
            // Extend the segment while the next value stays below the reference value.
            while (segmentEnd < bufferLimit - 1
                    && TableLookup.values[segmentEnd + 1] < referenceValue) {
               segmentEnd++;
            }
            targetValue = referenceValue;
         } else {
            // Segment of a fixed number of values.
            segmentEnd = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + segmentStart - 1;
            targetValue = TableLookup.values[segmentStart];
            // The end index can pass the table limit; endValue then stays 0.0 and no segment is
            // emitted.
            if (segmentEnd < bufferLimit) {
               endValue = TableLookup.values[segmentEnd];
            }
         }

         boolean matched = false;
         if (segmentEnd < bufferLimit) {
            // START keeps the start value, END takes endValue, and any other anchor uses their
            // midpoint.
            if (SplineInterpolator.anchor != Mode.START) {
               if (SplineInterpolator.anchor != Mode.END) {
                  targetValue = 0.5 * (endValue + targetValue);
               } else {
                  targetValue = endValue;
               }
            }
            matched = SplineInterpolator.mode == Phase.RISING
                    && TableLookup.values[segmentStart] < referenceValue;
            if (SplineInterpolator.mode == Phase.FIXED || matched) {
               SplineInterpolator.addSegment(task, targetValue, segmentStart, segmentEnd);
            } else {
               SplineInterpolator.addLevel(RenderTask.current(), targetValue, 0.0);
            }
         }

         // Continue after the segment; otherwise segmentStart moves on by one entry.
         segmentStart = SplineInterpolator.mode == Phase.FIXED || matched
                 ? segmentEnd + 1 : segmentStart + 1;
         // The loop ends only once segmentStart passes the last index below bufferLimit.
         if (segmentStart > bufferLimit - 1) {
            return;
         }
      }
   }
}
