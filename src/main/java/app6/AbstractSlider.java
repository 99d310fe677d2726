/*
 * A horizontal slider widget whose value runs from 0 to 1 and is set by mouse clicks, drags and
 * the arrow keys, with a knob drawn at a position scaled by that value. Each change goes through
 * setValue, which clamps the value, calls onValueChanged only if the value moved, and then calls
 * applyValue; subclasses supply both hooks. moveSlider walks a shared table of values in steps,
 * using settings held in static fields of SplineInterpolator, and passes each range or sample back
 * to it.
 */
package app6;

import shared.engine.common.Profiler;
import shared.engine.common.state.Mode;
import shared.engine.common.state.Phase;
import shared.engine.common.math.MathUtil;

import app.animation.curve.GameContext;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render2.RenderSystem;

import app.curve15.RenderTask;
import app.text.layout.NarratableButton;

import app.search4.EntryResult;

import app7.PathBuilder;
import app7.math.MathFunctions;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class AbstractSlider extends NarratableButton {
   /**
    * Writes through setValue are clamped to 0..1, but the constructor and direct writes store the
    * value as given.
    */
   public double value;

   public AbstractSlider(int x, int y, int width, int height, ITextComponent message, double value) {
      super(x, y, width, height, message);
      this.value = value;
   }

   @Override
   public int getHoverState(boolean hovered) {
      return 0;
   }

   @Override
   public IFormattableTextComponent getNarrationMessage() {
      return new TranslationTextComponent("gui.narrate.slider", this.getNarrationValue());
   }

   @Override
   public void renderButton(PathBuilder builder, GameContext context, int mouseX, int mouseY) {
      context.getTextureManager().bindTexture(WIDGET_TEXTURE);
      RenderSystem.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      int row;
      if (!this.isHovered()) {
         row = 1;
      } else {
         row = 2;
      }

      // Row 1 or 2 picks a texture row 20 pixels tall, so v is 66 when idle and 86 when hovered.
      int offset = row * 20;
      // The knob is two 4-pixel halves, the left from u 0 and the right from u 196, so it is 8
      // pixels wide in total; width minus 8 keeps it inside the widget, e.g. width 108 and value
      // 0.5 put it at x + 50.
      this.drawTexture(builder, this.x + (int)(this.value * (double)(this.width - 8)), this.y, 0, 46 + offset, 4, 20);
      this.drawTexture(builder, this.x + (int)(this.value * (double)(this.width - 8)) + 4, this.y, 196, 46 + offset, 4, 20);
   }

   @Override
   public void onClick(double mouseX, double mouseY) {
      this.setValueFromMouse(mouseX);
   }

   @Override
   public boolean checkFlowIntTriple(int keyCode, int scanCode, int modifiers) {
      // 263 and 262 are the left and right arrow keys
      boolean left = keyCode == 263;
      if (left || keyCode == 262) {
         float step = left ? -1.0F : 1.0F;
         // One key press moves the knob one pixel of travel, e.g. 1/100 = 0.01 for width 108; the
         // method still returns false.
         this.setValue(this.value + (double)(step / (float)(this.width - 8)));
      }

      return false;
   }

   private void setValueFromMouse(double mouseX) {
      // A pointer at x + 4 maps to 0 and one at x + width - 4 maps to 1, so the pointer sits at
      // the knob's centre; points outside that span are clamped.
      this.setValue((mouseX - (double)(this.x + 4)) / (double)(this.width - 8));
   }

   private void setValue(double newValue) {
      double oldValue = this.value;
      this.value = MathFunctions.clamp(newValue, 0.0D, 1.0D);
      if (oldValue != this.value) {
         this.onValueChanged();
      }

      // applyValue runs even when the value did not change.
      this.applyValue();
   }

   @Override
   public void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
      this.setValueFromMouse(mouseX);
      super.onDrag(mouseX, mouseY, dragX, dragY);
   }

   @Override
   public void updateNarration(EntryResult result) {
   }

   @Override
   public void narrateValue(double mouseX, double mouseY) {
      super.updateNarration(GameContext.getNarrator().getNarrationMessage());
   }

   public abstract void onValueChanged();

   public abstract void applyValue();

   @Override
   public void moveSlider(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of zero hands the whole job to create and skips the table walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double previous = 0.0D;
         int end;
         double sample;
         if (SplineInterpolator.mode != Phase.NONE) {
            previous = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // With a mode set, end advances while the next table entry is still below the first
            // one.
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            sample = first;
         } else {
            // With no mode, the range holds tolerance entries, at least 1, e.g. a tolerance of 3
            // from start 0 gives end 2.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            sample = TableLookup.values[start];
            if (end < limit) {
               previous = TableLookup.values[end];
            }
         }

         boolean partialHit = false;
         // A range that runs past the limit emits nothing, but start still advances below.
         if (end < limit) {
            // SURFACE keeps the sample, OCEAN_FLOOR takes the range's end value, and any other
            // kind averages the two.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  sample = 0.5D * (previous + sample);
               } else {
                  sample = previous;
               }
            }

            partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
               SplineInterpolator.createRange(task, sample, start, end);
            } else {
               SplineInterpolator.createAt(RenderTask.isEnabled(), sample, 0.0D);
            }
         }

         // the start moves past the range when no mode is set or the partial check matched;
         // otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || partialHit) {
            start = end + 1;
         } else {
            ++start;
         }

         if (start > limit - 1) {
            return;
         }
      }
   }
}
