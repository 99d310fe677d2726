/*
 * Holds a span of text with a style and two offsets, and builds its text component once in the
 * constructor; static accessors read the fields back. layout walks the shared TableLookup.values
 * up to RenderTask's buffer limit. Driven by Interpolator's position, phase and mode, it emits the
 * span whole, ranges of entries, or single values at the active task.
 */
package app.render3;

import shared.core.util.enums.Mode;
import shared.core.util.enums.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

public class StyledSpan {
   private static String[] tags;
   private final Style component;
   private final String style;
   private final ITextComponent span;
   private final int text;
   private final int start;

   public static ITextComponent getComponent(StyledSpan styledSpan) {
      return styledSpan.span;
   }

   public static int getStart(StyledSpan styledSpan) {
      return styledSpan.text;
   }

   public static int getEnd(StyledSpan styledSpan) {
      return styledSpan.start;
   }

   /**
    * The start and end arguments go into the fields named text and start, which getStart and
    * getEnd read back; the text argument goes into the field named style.
    */
   public StyledSpan(Style style, String text, int start, int end) {
      this.component = style;
      this.style = text;
      this.text = start;
      this.start = end;
      this.span = (new StringTextComponent(text)).func_230530_a_(style);
   }

   public static String getText(StyledSpan styledSpan) {
      return styledSpan.style;
   }

   public static Style getStyle(StyledSpan styledSpan) {
      return styledSpan.component;
   }

   public void layout(RenderTask task, Bounds2 bounds) {
      // Without a position the span is emitted as a whole.
      if (Interpolator.position == 0.0D) {
         Interpolator.emit(this, task);
         return;
      }

      int index = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.update();

      while(true) {
         double target = 0.0D;
         int end;
         double value;
         if (Interpolator.phase != Phase.INDEXED) {
            target = first - Interpolator.position * 0.001D;
            end = index;

            // Skip ahead over entries that lie below the first value.
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // In the indexed phase each pass covers floor(position) entries, at least one. For
            // example, position 3.7 at index 0 gives end 2 and target values[2], and the next pass
            // starts at 3.
            end = Math.max(MathUtil.floor(Interpolator.position), 1) + index - 1;
            value = TableLookup.values[index];
            if (end < count) {
               target = TableLookup.values[end];
            }
         }

         int next;
         if (end >= count) {
            next = Interpolator.phase == Phase.INDEXED ? end + 1 : index;
         } else {
            // Pick the start value, the target or their midpoint depending on the mode.
            if (Interpolator.mode != Mode.START) {
               if (Interpolator.mode != Mode.END) {
                  // Midpoint example: value 10 and target 9.997 give 9.9985.
                  value = 0.5D * (target + value);
               } else {
                  value = target;
               }
            }

            // In the bounded phase, an entry below first makes the pass emit a range and jump past
            // end; otherwise one value goes to the active task and the index steps by one.
            boolean advance = Interpolator.phase == Phase.BOUNDED && TableLookup.values[index] < first;
            if (Interpolator.phase == Phase.INDEXED || advance) {
               Interpolator.emitRange(task, value, index, end);
            } else {
               Interpolator.emitAt(RenderTask.getActive(), value, 0.0D);
            }

            next = Interpolator.phase == Phase.INDEXED || advance ? end + 1 : index + 1;
         }

         index = next;
         // When end passes count in the indexed phase, next is end + 1, so the loop also ends
         // there.
         if (next > count - 1) {
            return;
         }
      }
   }
}
