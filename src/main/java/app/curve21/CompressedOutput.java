/*
 * Samples table values into a render task using settings held in static fields of
 * SplineInterpolator. With a nonzero step the table is walked in windows; each window yields one
 * height from its start and end values, picked by the interpolation mode, and passes it to update
 * or assign. close releases the held Protocol through its own handle.
 */
package app.curve21;

import shared.runtime.core.Profiler;
import shared.runtime.core.modes.Mode;
import shared.runtime.core.modes.Phase;
import shared.runtime.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractSampler;
import app2.Request;

import app.curve10.SplineInterpolator;

import app.text.layout.Cursor;
import app.curve15.RenderTask;

import app5.Protocol;

import app.curve20.AudioSink;

public class CompressedOutput extends AbstractSampler {
   private static String[] labels;

   public final Request target;
   public final Protocol deflater;

   public CompressedOutput(Request target, boolean debug,
                           Cursor cursor, AudioSink sink, Protocol deflater) {
      super(debug, cursor, sink);
      this.target = target;
      this.deflater = deflater;
   }

   @Override
   public void close() throws IOException {
      // Hands the deflater its own handle, with a true flag, to release it.
      deflater.release(true, deflater.getHandle());
   }

   @Override
   public void sample(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.step != 0.0D) {
         int start = 0;
         int limit = RenderTask.getBufferLimit();
         double first = TableLookup.values[0];
         Profiler.tick();

         // The body runs once before the bound is checked.
         do {
            double threshold = 0.0D;
            double height;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
               // The threshold sits a thousandth of the step below the first table value; first 2.0
               // with step 500 gives 1.5.
               threshold = first - SplineInterpolator.step * 0.001D;
               index = start;
               // advance while the following entry is still below the first table value
               while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                  ++index;
               }
               height = first;
            } else {
               // Without a phase, each window spans max(step, 1) entries: step 3.0 from start 0
               // gives index 2, so height starts as values[0] and threshold is values[2].
               index = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
               height = TableLookup.values[start];
               if (index < limit) {
                  threshold = TableLookup.values[index];
               }
            }

            boolean matched = false;
            if (index < limit) {
               // PREVIOUS keeps the current value, NEXT takes the other one, anything else averages both
               if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
                  if (SplineInterpolator.interpolation == Mode.NEXT) {
                     height = threshold;
                  } else {
                     height = 0.5D * (threshold + height);
                  }
               }

               // Only the SEARCH phase can match, and only when the window's start entry is below
               // the first value; other non-NONE phases just assign the height with zero.
               matched = SplineInterpolator.mode == Phase.SEARCH && TableLookup.values[start] < first;
               if (SplineInterpolator.mode == Phase.NONE || matched) {
                  SplineInterpolator.update(task, height, start, index);
               } else {
                  SplineInterpolator.assign(task.getContext(), height, 0.0D);
               }
            }

            // Windows passed to update are skipped whole (step 3.0 moves start from 0 to 3);
            // otherwise the walk moves one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               start = index + 1;
            } else {
               ++start;
            }
         } while (start <= limit - 1);
      } else {
         // With a zero step no windows are walked; sampling is handed to
         // SplineInterpolator.create.
         SplineInterpolator.create(this, task);
      }
   }

}
