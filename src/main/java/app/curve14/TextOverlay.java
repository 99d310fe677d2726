/*
 * Renders one row of a settings list, with a grey translated label on the left and the setting's
 * formatted current value right-aligned, and scans a table of values to emit points into a render
 * task. The scan reads its tolerance, mode and kind from static fields of SplineInterpolator. It
 * walks TableLookup.values from index 0 up to the task's buffer limit, emitting one value per
 * group of entries.
 */
package app.curve14;

import lib.shared.core.Profiler;
import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

import app.curve2.CacheKey;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Scorer2;

import app.curve9.SeriesRenderer;

import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SequenceRunner;

import app7.PathBuilder;

import app.render7.TextRenderer;

import app.curve22.Input;

public class TextOverlay
extends AbstractSolver<TextOverlay>
{
  public final SeriesRenderer screen;
  /**
   * One key serves both as the source of the translation key and as the lookup key for the value
   * shown.
   */
  private final CacheKey<Input> settings;
  
  private TextOverlay(SeriesRenderer screen, CacheKey settings) {
    this.screen = screen;
    this.settings = settings;
  }

  
  public TextOverlay(SeriesRenderer screen, CacheKey settings, SequenceRunner runner) {
    this(screen, settings);
  }

  @Override
  public void scanRange(PathBuilder matrices, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks) {
    String translationKey = Scorer2.translationKey(this.settings);
    ITextComponent label = (new TranslationTextComponent(translationKey)).func_240699_a_(TextFormatting.GRAY);
    SeriesRenderer seriesRenderer = this.screen;
    TextRenderer textRenderer = (this.screen.model3).font;
    String labelText = label.getString();
    int labelX = left + 2;
    int labelY = top + 1;
    // Odd and even rows use different colors, so adjacent rows are easier to tell apart.
    int labelColor = (index % 2 != 0) ? 9474192 : 16777215;
    seriesRenderer.drawText(matrices, textRenderer, labelText, labelX, labelY, labelColor);
    String valueText = this.settings.format(Scorer2.of(this.screen.model3).getValue(this.settings));
    seriesRenderer = this.screen;
    textRenderer = (this.screen.model3).font;
    // Placing x at the right edge minus the text width makes every value end at left + 215; for
    // left 10 and width 30, x is 195 and the text ends at 225.
    int valueX = left + 2 + 213 - (this.screen.model3).font.width(valueText);
    int valueY = top + 1;
    int valueColor = (index % 2 != 0) ? 9474192 : 16777215;
  
    seriesRenderer.drawText(matrices, textRenderer, valueText, valueX, valueY, valueColor);
  }
  
  private static String[] labels;
  
  @Override
  public void locate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance skips the scan and hands the whole task to SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int end = RenderTask.getBufferLimit();
    // Entry 0 is the reference that every BY_VALUE group is compared against.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double target = 0.0D;
      int last;
      double value;
      if (SplineInterpolator.mode != Phase.BY_COUNT) {
        // Tolerance is scaled by 0.001 here; a tolerance of 5 puts the target 0.005 below first.
        target = first - SplineInterpolator.tolerance * 0.001D;
        last = start;
        // The group grows while the following entry stays below the reference, stopping at the
        // last buffered index.
        while (last < end - 1 && TableLookup.values[last + 1] < first) {
          last++;
        }
        value = first;
      } else {
        // BY_COUNT groups hold floor(tolerance) entries, at least one; tolerance 3 from start 0
        // gives last 2, value values[0] and target values[2].
        last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (last < end) {
          target = TableLookup.values[last];
        }
      }
      boolean matched = false;
      if (last < end) {
        // FIRST keeps the group's starting value, LAST takes the target, and any other kind takes
        // their midpoint.
        if (SplineInterpolator.kind != Mode.FIRST) {
          if (SplineInterpolator.kind != Mode.LAST) {
            value = 0.5D * (target + value);
          } else {
            value = target;
          }
        }
        matched = SplineInterpolator.mode == Phase.BY_VALUE && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.BY_COUNT || matched) {
          SplineInterpolator.emit(task, value, start, last);
        } else {
          // A non-matching BY_VALUE step emits at the current task rather than the one passed in.
          SplineInterpolator.emitAt(RenderTask.current(), value, 0.0D);
        }
      }
      // continue after the emitted range; otherwise start moves on by one entry
      start = (SplineInterpolator.mode == Phase.BY_COUNT || matched) ? last + 1 : start + 1;
      // A BY_COUNT group that ran past the buffer also ends the scan here, since start then lies
      // beyond end - 1.
      if (start > end - 1) {
        return;
      }
    }
  }
}
