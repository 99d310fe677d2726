/*
 * Provides a slider widget tied to a setting: the position is the setting's value normalized, each
 * change is written back denormalized, and the label is re-read from the setting. It also serves
 * as the sample provider for a scan over TableLookup.values, which groups entries into ranges that
 * are filled or reported through SplineInterpolator.
 */
package app;

import core.base.common.Profiler;
import core.base.common.math.MathUtil;
import core.base.common.modes.Mode;
import core.base.common.modes.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ActionBase;

import app.curve10.SplineInterpolator;

import app.curve14.SliderSetting;
import app.curve14.SampleProvider;

import app.text.layout.NarratableButton;
import app.curve15.RenderTask;

import app.search5.WrappedTextWidget;

public class PlaybackSlider extends WrappedTextWidget implements SampleProvider {
   private static String[] names;
   private final SliderSetting setting;

   public PlaybackSlider(FontRenderer renderer, int x, int y, int width, int height, SliderSetting setting) {
      // The starting position is the setting's current value normalized, so applyValue can show
      // its label right away.
      super(renderer, x, y, width, height, (float)setting.normalize(setting.getValue(renderer)));
      this.setting = setting;
      this.applyValue();
   }

   @Override
   public void onValueChanged() {
      // The slider value is denormalized before it is stored, and refresh on the renderer runs
      // only after the new value is set.
      this.setting.setValue(this.font, this.setting.denormalize(this.value));
      this.font.refresh();
   }

   @Override
   public void applyValue() {
      this.setText(this.setting.getLabel(this.font));
   }

   public static int buttonX(NarratableButton button) {
      return button.x;
   }

   public static int buttonY(NarratableButton button) {
      return button.y;
   }

   @Override
   public ActionBase getBuffer() {
      return this.setting;
   }

   @Override
   public void moveSlider(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of zero hands the whole job to create and skips the scan.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // first stays fixed for the whole loop; the table must hold at least one entry.
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double target = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The target lies tolerance times 0.001 below first; with first 10 and tolerance 500
            // it is 9.5.
            target = first - SplineInterpolator.tolerance * 0.001;
            last = start;
            // advance while the following entries stay below the first one
            while (last < limit - 1 && TableLookup.values[last + 1] < first) {
               last++;
            }
            value = first;
         } else {
            // Ranges span floor(tolerance) entries, at least one; with tolerance 3.7 and start 4,
            // last is 6.
            last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < limit) {
               target = TableLookup.values[last];
            }
         }

         boolean partial = false;
         // A range running past the end is neither filled nor reported, yet start still advances.
         if (last < limit) {
            if (SplineInterpolator.kind != Mode.FIRST) {
               if (SplineInterpolator.kind != Mode.LAST) {
                  // The midpoint of target and value, e.g. 2 and 6 give 4.
                  value = 0.5 * (target + value);
               } else {
                  value = target;
               }
            }

            // PARTIAL fills only when the entry at start is below first.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.fill(task, value, start, last);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // move past the current range when the whole range was filled; otherwise start moves on by
         // one entry
         int next;
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            next = last + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The scan ends once start passes the last index.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
