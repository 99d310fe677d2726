/*
 * A named tag holding one long value, written and read as exactly eight bytes, with clone and copy
 * building a new tag with the same text and value. Interpolation walks the shared
 * TableLookup.values buffer in windows up to RenderTask.getBufferLimit(), choosing a value per
 * window from SplineInterpolator's mode and kind and reporting it there. With zero tolerance the
 * work goes to SplineInterpolator.create instead.
 */
package app.animation.curve;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

public class LongTag extends AbstractValue {
   private static String[] labels;
   private long value;

   public LongTag(final String text) {
      this(text, 0L);
   }

   public LongTag(final String text, final long value) {
      super(text);
      this.value = value;
   }

   @Override
   public Long getValue() {
      return this.value;
   }

   public void setValue(final long n) {
      this.value = n;
   }

   @Override
   public void readFields(DataInput dataInput) throws IOException {
      // Reads the same eight bytes writeFields writes, so the two must stay in step.
      this.value = dataInput.readLong();
   }

   @Override
   public void writeFields(DataOutput dataOutput) throws IOException {
      dataOutput.writeLong(this.value);
   }

   @Override
   public LongTag clone() {
      return new LongTag(this.getText(), this.getValue().longValue());
   }

   @Override
   public LongTag copy() {
      return this.clone();
   }

   @Override
   public void interpolate(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, renderTask);
         return;
      }
      int start = 0;
      final int count = RenderTask.getBufferLimit();
      // Entry 0 is the reference value for every window, so the buffer needs at least one entry.
      final double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double previous = 0.0;
         int end;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With first 2.0 and tolerance 5, previous is 1.995.
            previous = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // advance while the following entry is still below the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
            last = end;
         } else {
            // without a phase the window is stepped by the tolerance
            end = Math.max(1, MathUtil.floor(SplineInterpolator.tolerance)) + start - 1;
            // With tolerance 3.7 and start 4, end is 6, so the window spans entries 4 to 6.
            value = TableLookup.values[start];
            last = end;
            // When the window runs past the buffer, previous stays 0.0.
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A window whose last index is past the buffer reports nothing.
         if (last < count) {
            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               if (SplineInterpolator.kind == Mode.PREVIOUS) {
                  value = previous;
               } else {
                  // With previous 1.995 and value 2.0, the midpoint is 1.9975.
                  value = 0.5 * (previous + value);
               }
            }
            // Only the PARTIAL phase can match, and only when the window's first entry is below
            // the reference.
            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.report(renderTask, value, start, last);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // A reported window moves start past last; otherwise start moves on by one entry.
         final int next = (SplineInterpolator.mode == Phase.NONE || matched) ? last + 1 : start + 1;
         start = next;
         // Since last is never below start, next always grows, so the loop ends.
         if (next > count - 1) {
            return;
         }
      }
   }
}
