/*
 * A list entry that draws a single text component centred in its row and has no child elements.
 * Its locate method walks the shared TableLookup values in ranges, using the step, mode and filter
 * settings held in SplineInterpolator, and sends each range to emitPixel or emitPoint.
 */
package app2;

import lib.base.core.Profiler;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app.curve3.FlowProbe;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.EntryList;

import app.curve18.TextWrapper;

import app7.PathBuilder;

public class TextListEntry extends TextWrapper {
   private static String[] labels;
   private final ITextComponent text;
   public final EntryList list;

   public TextListEntry(EntryList screen, ITextComponent text) {
      super(screen, null);
      this.list = screen;
      this.text = text;
   }

   @Override
   public void scanRange(PathBuilder builder, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks) {
      // The x position left + width / 2 is the row's horizontal centre, the text sits 5 pixels
      // below the row top, and the colour argument is 0xFFFFFF.
      this.list.drawText(builder, this.list.renderer.text, this.text, left + width / 2, top + 5, 16777215);
   }

   @Override
   public List<? extends FlowProbe> getChildren() {
      // The empty immutable list means the entry exposes no children.
      return ImmutableList.of();
   }

   @Override
   public void locate(RenderTask task, CurveFitter2 fitter) {
      // Without a step there is nothing to walk through.
      if (SplineInterpolator.step == 0.0D) {
         SplineInterpolator.emitDefault(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The threshold is fixed to the first table value for the whole walk.
      double threshold = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double lower = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, with a step of 2 and a threshold of 10, lower becomes 9.998.
            lower = threshold - SplineInterpolator.step * 0.001D;
            end = start;
            // Extend the range while the following values stay below the threshold.
            while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
               end++;
            }
            value = threshold;
         } else {
            // The window holds floor(step) entries, with a minimum of one. A step of 2.7 with
            // start 4 gives end 5, and a step of 0.5 gives end equal to start.
            end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean advance;
         // A range running past the buffer end emits nothing and leaves advance false.
         if (end >= limit) {
            advance = false;
         } else {
            // UPPER keeps value, LOWER takes lower, and any other filter takes the midpoint. For
            // example, lower 9.998 and value 10 give 9.999.
            if (SplineInterpolator.filter != Mode.UPPER) {
               if (SplineInterpolator.filter != Mode.LOWER) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            // The range is only skipped in full under PARTIAL mode, and only when its first value
            // is below the threshold.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emitPixel(task, value, start, end);
            } else {
               SplineInterpolator.emitPoint(RenderTask.getActive(), value, 0.0D);
            }
         }

         // Move past the handled range; otherwise start moves on by one entry.
         int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
         start = next;
         // An end at or past limit makes next exceed limit - 1, so an overrunning range also ends
         // the walk.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
