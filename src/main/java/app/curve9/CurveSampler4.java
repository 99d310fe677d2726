/*
 * Samples a shared value table in ranges and passes each range or single point to the spline
 * interpolator's emitters; a zero tolerance hands the whole render to SplineInterpolator.create
 * instead. perform bumps settings counter slot 1, then consumes a variable-length list of entries
 * from the settings.
 */
package app.curve9;

import shared.engine.core.modes.Mode;
import shared.engine.core.modes.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveRenderer5;

import app.curve15.RenderTask;

public class CurveSampler4
  implements ThrowingAction
{
  private static String[] labels;
  public final CurveRenderer5 curve;
  
  public CurveSampler4(CurveRenderer5 renderer)
  {
    curve = renderer;
  }
  
  @Override
  public void perform(Settings settings)
    throws Exception
  {
    int k = settings.get(TypeDescriptor.VarInts, 1).intValue();
    settings.set(TypeDescriptor.VarInts, 1, k + 1);
    int j = settings.get(TypeDescriptor.VarInts, 3).intValue();
    // k is reused as the loop counter after slot 1 is updated; each entry reads a string and a
    // flag, and a second string only when the flag is true.
    for (k = 0; k < j; k++)
    {
      settings.read(TypeDescriptor.stringType2);
      if (settings.read(TypeDescriptor.booleanType).booleanValue()) {
        settings.read(TypeDescriptor.stringType2);
      }
    }
  }
  
  public void render(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int n = 0;
    int limit = RenderTask.getBufferLimit();
    // In phase mode the first table entry is the threshold that ranges are compared against.
    double first = TableLookup.values[0];
    Profiler.update();
    do
    {
      double low = 0.0D;
      double value;
      int j;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Tolerance is scaled by 0.001. For example, a tolerance of 5 gives low = first - 0.005.
        low = first - SplineInterpolator.tolerance * 0.001D;
        j = n;
        // The range end never passes limit - 1, so values[j + 1] stays inside the buffer limit.
        while ((j < limit - 1) && (TableLookup.values[(j + 1)] < first)) {
          j += 1;
        }
        value = first;
      }
      else
      {
        // Fixed-width window of floor(tolerance) entries, at least one; tolerance 2.7 with n = 4
        // gives j = 5, covering entries 4 and 5.
        j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + n - 1;
        value = TableLookup.values[n];
        // If the window runs past the limit, low stays 0 and nothing is emitted this pass.
        if (j < limit) {
          low = TableLookup.values[j];
        }
      }
      // the start index only moves past the range when the range was emitted as a whole
      boolean below = false;
      if (j < limit)
      {
        // START keeps the range start, END takes low, any other kind takes the midpoint: low 2 and
        // value 4 give 3.
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind != Mode.END) {
            value = 0.5D * (low + value);
          } else {
            value = low;
          }
        }
        below = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[n] < first);
        if ((SplineInterpolator.mode == Phase.NONE) || below) {
          SplineInterpolator.emit(task, value, n, j);
        } else {
          SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0D);
        }
      }
      if ((SplineInterpolator.mode == Phase.NONE) || below) {
        n = j + 1;
      } else {
        n++;
      }
    } while (n <= limit - 1);
  }
}
