/*
 * Scales a point by its own factors, then by the transform's scale and translation, and adds it to
 * the shared canvas. The render method walks TableLookup.values from index 0 up to the buffer
 * limit, using static SplineInterpolator settings to group entries into runs. Each run is written
 * either as a segment or as one value.
 */
package app3;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.layout.AffineTransform2;

import app.render4.Interpolator;

import app.text.layout.PathUtil;

import app6.Polyline;

/**
 * Scales incoming points, maps them through a transform and adds them to the current canvas.
 */
public final class ScaledCurve implements Interpolator
{
  public final float scaleX;
  public final float scaleY;
  public final AffineTransform2 transform;

  public ScaledCurve(final float scaleX, final float scaleY, final AffineTransform2 transform)
  { this.scaleX    = scaleX; this.scaleY = scaleY;
    this.transform = transform;
  }

  @Override
  public float[] interpolate(final Polyline polyline, final float x, final float y)
  {
    // Only the transform's scale and translation are read; with scaleX 2, x 3, transform scale 0.5
    // and translate 1, x3 is 1 + 0.5 * 6 = 4.
    final float x2 = x * scaleX, y2 = y * scaleY;
    final float x3 = transform.getTranslateX() + transform.getScaleX() * x2;
    final float y3 = transform.getTranslateY() + transform.getScaleY() * y2;
    PathUtil.getCanvas().addPoint(x3, y3);
    // The result is always null; the call's only effect is the canvas point.
    return null;
  }

  public void render(final RenderTask task, final CurveFitter2 fitter)
  {
    // Without a tolerance the interpolator handles the task directly
    if (SplineInterpolator.tolerance == 0.0)
    { SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();

    do
    {
      double endValue = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.UNIFORM)
      { endValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Advance while the following table entries stay below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        { end++;
        }
        value = first;
      }
      else
      { end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        // The last run may pass the limit, leaving endValue at 0.0 and skipping all writes below.
        if (end < limit)
        { endValue = TableLookup.values[end];
        }
      }

      boolean below = false;
      if (end < limit)
      {
        // Pick the start value, the end value or their mean
        if (SplineInterpolator.sampleMode != Mode.FIRST)
        { if (SplineInterpolator.sampleMode != Mode.LAST)
          { value = 0.5 * (endValue + value);
          }
          else
          { value = endValue;
          }
        }

        // This is true only in THRESHOLD mode when the run's start entry is below the first entry.
        below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.UNIFORM || below)
        { SplineInterpolator.writeSegment(task, value, start, end);
        }
        else
        { SplineInterpolator.writeValue(RenderTask.current(), value, 0.0);
        }
      }

      // The mode is read again, as the calls above may change it
      if (SplineInterpolator.mode == Phase.UNIFORM || below)
      { start = end + 1;
      }
      else
      {
      // Other modes move ahead one entry at a time.
      start++;
      }
    }
    while (start <= limit - 1);
  }
}
