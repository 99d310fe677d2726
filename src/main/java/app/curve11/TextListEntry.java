/*
 * An abstract list entry that wraps a text component to a width of 175 and draws it as one or two
 * lines, with a mutable list of FlowProbe children. Its locate method either hands the whole entry
 * to SplineInterpolator or walks the shared Samples.values buffer in windows, passing each
 * window's value on according to the interpolator's static mode fields.
 */
package app.curve11;

import lib.common.engine.modes.Mode;
import lib.common.engine.modes.Phase;
import lib.common.engine.math.MathUtil;
import lib.common.engine.Profiler;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;

import dsp.Samples;
import app.curve3.FlowProbe;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.EntryList;

import app.curve18.TextWrapper;

import app7.PathBuilder;

public abstract class TextListEntry extends TextWrapper {
   public final EntryList screen;
   public final List<FlowProbe> children = Lists.newArrayList();
   private final List<ITextProperties> lines2;

   public TextListEntry(EntryList screen, List entries, ITextComponent lines) {
      super(screen, entries);
      this.screen = screen;
      // The text is split once here, and every later draw reuses these lines.
      this.lines2 = screen.minecraft.font.split(lines, 175);
   }

   @Override
   public List<? extends FlowProbe> getChildren() {
      return this.children;
   }

   public void drawLines(PathBuilder matrices, int top, int left) {
      // A single line is drawn 5 pixels lower, which centres it in the space of two 10-pixel rows.
      // With three or more lines only the first two are drawn, and with none nothing is drawn.
      if (this.lines2.size() != 1) {
         if (this.lines2.size() >= 2) {
            this.screen.minecraft.font.draw(matrices, this.lines2.get(0), left, top, 16777215);
            this.screen.minecraft.font.draw(matrices, this.lines2.get(1), left, top + 10, 16777215);
         }
      } else {
         this.screen.minecraft.font.draw(matrices, this.lines2.get(0), left, top + 5, 16777215);
      }

   }

   @Override
   public void locate(RenderTask task, Bounds2 bounds) {
      // A zero power skips the windowing and applies the entry as a whole.
      if (SplineInterpolator.sPowers == 0.0D) {
         SplineInterpolator.applyEntry(this, task);
         return;
      }
      int index = 0;
      int count = RenderTask.getBufferLimit();
      double first = Samples.values[0];
      Profiler.begin();
      // Walks the samples run by run and hands each run's value to the interpolator.
      do {
         double endValue = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.sMode != Phase.NONE) {
            // The window grows while the following samples stay below the first one, and endValue
            // is lowered by sPowers thousandths: first 1.0 with sPowers 200 gives 0.8.
            endValue = first - SplineInterpolator.sPowers * 0.001D;
            end = index;
            while (end < count - 1 && Samples.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The window holds round(sPowers) samples, with at least one: sPowers 3 at index 4
            // gives an end of 6.
            end = Math.max(MathUtil.round(SplineInterpolator.sPowers), 1) + index - 1;
            value = Samples.values[index];
            if (end < count) {
               endValue = Samples.values[end];
            }
         }
         int nextIndex;
         // A window that reaches past the buffer applies nothing.
         if (end >= count) {
            nextIndex = SplineInterpolator.sMode == Phase.NONE ? end + 1 : index;
         } else {
            if (SplineInterpolator.sBlendMode != Mode.START) {
               // START keeps the start value, END takes endValue, and any other blend averages the
               // two: 2.0 and 4.0 give 3.0.
               value = SplineInterpolator.sBlendMode != Mode.END ? 0.5D * (endValue + value) : endValue;
            }
            boolean partial = SplineInterpolator.sMode == Phase.PARTIAL && Samples.values[index] < first;
            if (SplineInterpolator.sMode == Phase.NONE || partial) {
               SplineInterpolator.applyRange(task, value, index, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0D);
            }
            // The index moves past the window after a range has been applied. Otherwise it moves
            // on by one sample.
            nextIndex = SplineInterpolator.sMode == Phase.NONE || partial ? end + 1 : index + 1;
         }
         index = nextIndex;
      } while (index <= count - 1);
   }
}
