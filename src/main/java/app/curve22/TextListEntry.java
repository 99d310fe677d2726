/*
 * Draws one line of text centred across the owner's screen, and in locate walks the shared
 * TableLookup.values table in segments, handing each segment's level to SplineInterpolator. The
 * text width is measured once in the constructor and reused on every draw. locate depends on
 * static SplineInterpolator settings (tolerance, mode, kind) and on RenderTask.getBufferLimit() as
 * the table bound.
 */
package app.curve22;

import app.shared.core.Profiler;
import app.shared.core.state.Mode;
import app.shared.core.state.Phase;
import app.shared.core.math.MathUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app.curve3.FlowProbe;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.CurveSampler;

import app.curve15.RenderTask;

import app.render6.KeyBindingList;
import app7.PathBuilder;

public class TextListEntry extends CurveSampler {
   private final ITextComponent text;
   private final int textWidth;
   public final KeyBindingList owner;

   public TextListEntry(KeyBindingList owner, ITextComponent text) {
      this.owner = owner;
      this.text = text;
      this.textWidth = this.owner.client.font.getWidth(this.text);
   }

   @Override
   public void scanRange(PathBuilder builder, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks) {
      // x is half the screen width minus half the text width, so a 320-wide screen and 100-wide
      // text give x = 110; y sits 10 pixels above the row's bottom edge.
      this.owner.client.font.draw(builder, this.text, this.owner.client.screen.width / 2 - this.textWidth / 2, top + height - 9 - 1, 16777215);
   }

   @Override
   public boolean checkFlowFlag(boolean forwards) {
      return false;
   }

   @Override
   public List<? extends FlowProbe> getChildren() {
      return Collections.emptyList();
   }

   @Override
   public void locate(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance no segmenting happens and the entry is drawn directly.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.drawEntry(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double next = 0.0;
         int index;
         double level;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = base - SplineInterpolator.tolerance * 0.001;
            index = start;
            // advance while the following table value stays below the base value
            while (index < limit - 1 && TableLookup.values[index + 1] < base) {
               index++;
            }
            level = base;
            end = index;
         } else {
            // Without a phase, each segment is a fixed run of max(floor(tolerance), 1) entries:
            // tolerance 3.7 from start 4 gives end 6, covering entries 4 to 6.
            index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            end = index;
            if (index < limit) {
               next = TableLookup.values[index];
            }
         }

         // A segment reaching the buffer limit is not emitted.
         if (end >= limit) {
            index = 0;
         } else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Outside SURFACE and OCEAN_FLOOR the level is the midpoint, so level 2 and next
                  // 4 give 3.
                  level = 0.5 * (next + level);
               } else {
                  level = next;
               }
            }

            // index is reused here as a flag for whether this segment goes through emit.
            if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base) {
               index = 1;
            } else {
               index = 0;
            }

            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
               SplineInterpolator.emit(task, level, start, end);
            } else {
               SplineInterpolator.emitState(RenderTask.isEnabled(), level, 0.0);
            }
         }

         // start moves past the range after a segment went through emit; otherwise start moves
         // on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || index != 0) {
            start = end + 1;
         } else {
            start++;
         }

         // The loop ends once start passes the last entry below the limit.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
