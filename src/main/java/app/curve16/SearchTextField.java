/*
 * A text input widget that passes each typed character to a CharFilter before accepting it. It
 * draws its selection by walking TableLookup.values up to the render buffer limit in windows. Each
 * window yields one value to render, either as a range or as a single value. Window size, chosen
 * value and render path all come from the static settings of SplineInterpolator.
 */
package app.curve16;

import base.core.util.Profiler;
import base.core.util.types.Mode;
import base.core.util.types.Phase;
import base.core.util.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.CharFilter;

import app.curve15.RenderTask;

import app.sampling.Widget;

import app.render7.TextRenderer;

public class SearchTextField extends Widget
{
  private static String[] labels;
  /**
   * Consulted on every typed character; set once by the constructor.
   */
  public final CharFilter owner;

  public SearchTextField(CharFilter owner, TextRenderer textRenderer, int x, int y, int width, int height, ITextComponent component) {
    super(textRenderer, x, y, width, height, component);
    this.owner = owner;
  }

  /**
   * The owner sees the current text, the character and the cursor position; a rejected character
   * returns false and leaves the field unchanged.
   */
  @Override
  public boolean charTyped(char chr, int modifiers) {
    // only characters accepted by the owner reach the field
    if (this.owner.accepts(this.getValue(), chr, this.getCursorPosition())) {
      return super.charTyped(chr, modifiers);
    }
    return false;
  }

  @Override
  public void updateSelection(RenderTask renderTask, CurveFitter2 curveFitter) {
    // Zero tolerance skips windowing and draws the field in one call.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.renderField(this, renderTask);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double target = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double threshold = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        threshold = target - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < target) {
          end++;
        }
        value = target;
      }
      else {
        // the window spans a fixed number of entries
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          threshold = TableLookup.values[end];
        }
      }

      int next;
      if (end >= limit) {
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      }
      else {
        // FIRST keeps the window's first value, LAST takes the threshold, and any other mode the
        // midpoint, so 2.0 and 4.0 give 3.0.
        if (SplineInterpolator.valueMode != Mode.FIRST) {
          if (SplineInterpolator.valueMode == Mode.LAST) {
            value = threshold;
          }
          else {
            value = 0.5 * (threshold + value);
          }
        }

        boolean pending = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < target;
        // Range rendering consumes the whole window, so the scan resumes after end; single-value
        // rendering advances one entry.
        if (SplineInterpolator.mode == Phase.NONE || pending) {
          SplineInterpolator.renderRange(renderTask, value, start, end);
          next = end + 1;
        }
        else {
          SplineInterpolator.renderValue(RenderTask.getDefault(), value, 0.0);
          next = start + 1;
        }
      }

      start = next;
      // The scan stops once start passes the last index, limit - 1.
      if (start > limit - 1) {
        return;
      }
    }
  }

}
