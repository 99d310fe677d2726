package app.curve9;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.model.Mode;
import lib.common.core.model.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;
import app.search3.Settings;

public class CurveRenderer2 extends PitchShifter {
  private static String[] labels12;
  private Settings settings;
  private boolean visible = false;

  public CurveRenderer2(Settings settings) {
    this.settings = settings;
  }

  public Settings getSettings() {
    return settings;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public void processSamples(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to SplineInterpolator in one call and skips the
    // windowed pass.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int i = 0;
    int bufferLength = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double w = 0.0;
      int lastIndex;
      double x;
      if (SplineInterpolator.mode != Phase.NONE) {
        w = first - SplineInterpolator.tolerance * 0.001;
        // advance while the following sample stays below the reference value
        int index = i;
        while (index < bufferLength - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        x = first;
        lastIndex = index;
      } else {
        // In NONE mode the tolerance sets the window width, so a tolerance of 4 at i = 10 covers
        // samples 10 to 13.
        lastIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
        x = TableLookup.values[i];
        if (lastIndex < bufferLength) {
          w = TableLookup.values[lastIndex];
        }
      }
      int next;
      // Only a NONE window can run past the buffer, since the scan above stops at bufferLength -
      // 1.
      if (lastIndex >= bufferLength) {
        next = SplineInterpolator.mode == Phase.NONE ? lastIndex + 1 : i;
      } else {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.LOWER) {
            // Any kind except SURFACE or LOWER uses the midpoint of both ends, so 2.0 and 6.0 give
            // 4.0.
            x = 0.5 * (w + x);
          } else {
            x = w;
          }
        }
        boolean split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[i] < first;
        if (SplineInterpolator.mode == Phase.NONE || split) {
          SplineInterpolator.create(task, x, i, lastIndex);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), x, 0.0);
        }
        // the mode is read again after the call, which may have changed it
        next = SplineInterpolator.mode == Phase.NONE || split ? lastIndex + 1 : i + 1;
      }
      // The index moves forward in NONE mode or on a split, and the loop ends once it passes the
      // last sample.
      i = next;
      if (i > bufferLength - 1) {
        return;
      }
    }
  }
}
