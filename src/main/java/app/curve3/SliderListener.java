package app.curve3;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import app.curve.Command;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.Settings;

public class SliderListener implements ChangeListener
{
  public final Settings host;
  public final Command model;
  public final JSlider slider;

  private static String[] labels;

  public SliderListener (Settings host,
                         Command model, JSlider slider)
  {
    this.host = host;
    this.model = model;
    this.slider = slider;
  }

  @Override
  public void stateChanged(ChangeEvent e)
  {
    this.model.apply(this.slider.getValue());
  }

  public void renderCurve(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale hands creation to SplineInterpolator, and nothing is rendered on this call.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;

    int limit = RenderTask.getBufferSize();

    // first is read once from the first sample and stays fixed for every window below.
    double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double y = 0.0;
      double value;
      int end;

      if (SplineInterpolator.phase != Phase.NONE) {
        // The level sits scale thousandths below first; a scale of 50 puts y 0.05 under it.
        y = first - SplineInterpolator.scale * 0.001;
        int i = start;
        // walk forward while the following samples stay below the first one
        while (i < limit - 1 && TableLookup.values[i + 1] < first) {
          i++;
        }
        value = first;
        end = i;
      } else {
        // The window spans toIndex(scale) samples; if it returns 4 and start is 10, end is 13.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          y = TableLookup.values[end];
        }
      }

      boolean rising = false;

      // A window running past the buffer end is neither finished nor created, but start still
      // moves on.
      if (end < limit) {
        // pick the level: start value, end value or the average of both
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode != Mode.END) {
            value = 0.5 * (y + value);
          } else {
            value = y;
          }
        }

        rising = SplineInterpolator.phase == Phase.OCEAN_FLOOR
                && TableLookup.values[start] < first;

        if (SplineInterpolator.phase == Phase.NONE || rising) {
          SplineInterpolator.finished(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // the phase is read again here, after the calls above
      int nextTest;
      // start advances when the phase is NONE or the window was rising; otherwise start moves
      // on by one entry.
      if (SplineInterpolator.phase != Phase.NONE && !rising) {
        nextTest = start + 1;
      } else {
        nextTest = end + 1;
      }

      start = nextTest;
      // The loop ends once start passes the last buffer index.
      if (nextTest > limit - 1) {
        return;
      }
    }
  }

}
