/*
 * Scans a table of sample values in windows and reports or marks one value per window for a render
 * task. searchRange reads shared static state in SplineInterpolator (scale, mode, kind) to pick
 * the window shape and which value is emitted. It starts at the first entry and moves forward
 * until it passes the buffer limit.
 */
package app.search.sorted;

import core.engine.common.Profiler;
import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.search.CurveRenderer2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.SampleProcessor;

public class RangeSearcher
  implements ThrowingAction
{
  public final CurveRenderer2 source;
  
  public RangeSearcher(CurveRenderer2 source)
  {
    this.source = source;
  }
  
  @Override
  public void perform(Settings settings)
    throws Exception
  {
    SampleProcessor.pushNegated(settings.encode(TypeDescriptor.sqlTypeB, 0));
  }
  
  public void searchRange(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale gives no window to scan, so the work is handed to create and nothing below
    // runs.
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table entry is the fixed reference for every window in the loop.
    double reference = TableLookup.values[0];
    Profiler.begin();
    for (;;)
    {
      double other = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        other = reference - SplineInterpolator.scale * 0.001D;
        end = start;
        // extend the range while the following entries stay below the reference
        while ((end < limit - 1) && (TableLookup.values[(end + 1)] < reference)) {
          end++;
        }
        value = reference;
      }
      else
      {
        // Window width is toIndex of scale, at least one; if toIndex gives 3 and start is 0, end
        // is 2 and the next window starts at 3.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          other = TableLookup.values[end];
        }
      }
      boolean advance;
      // A window that runs past the last entry is neither reported nor marked, but start still
      // moves on.
      if (end >= limit)
      {
        advance = false;
      }
      else
      {
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = other;
          } else {
            value = 0.5D * (other + value);
          }
        }
        // advance can be true only in PARTIAL mode, so any other non-NONE mode marks the current
        // task instead of reporting.
        advance = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < reference);
        if ((SplineInterpolator.mode == Phase.NONE) || (advance)) {
          SplineInterpolator.report(task, value, start, end);
        } else {
          SplineInterpolator.mark(RenderTask.getCurrent(), value, 0.0D);
        }
      }
      // without an advance, start moves on by one entry
      int next;
      if ((SplineInterpolator.mode == Phase.NONE) || (advance)) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      // The loop stops once start would pass the last valid index, limit - 1.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
