/*
 * Orders entities by the rank the viewport's start key gives them, and walks the shared
 * TableLookup.values table in ranges. For each range it reports one value through
 * SplineInterpolator. The static tolerance, mode and kind in SplineInterpolator decide the range
 * size, the value chosen and which report call is used.
 */
package app.curve13;

import core.engine.TreeFeature.types.Mode;
import core.engine.TreeFeature.types.Phase;
import core.engine.TreeFeature.math.MathUtil;
import core.engine.TreeFeature.Profiler;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Viewport;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ItemComparator
implements Comparator
{
  public final Viewport viewport;
  
  public ItemComparator(Viewport viewportIn)
  {
    this.viewport = viewportIn;
  }
  
  public int compare(Entity first, Entity second)
  {
    // Both entities are ranked by the start key; equal ranks give 0.
    return Integer.compare(this.viewport.getStart().key.rankOf(first), this.viewport.getStart().key.rankOf(second));
  }
  
  /**
   * The raw Comparator call casts both arguments to Entity, so a non-Entity argument throws
   * ClassCastException.
   */
  @Override
  public int compare(Object first, Object second)
  {
    return compare((Entity)first, (Entity)second);
  }
  
  public void fit(RenderTask task, CurveFitter2 fitter)
  {
    // Zero tolerance hands the whole task to a single report call and skips the loop.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.report(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getCount();
    double first = TableLookup.values[0];
    Profiler.begin();
    for (;;)
    {
      double previous = 0.0D;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The lower bound sits tolerance thousandths below first, e.g. first 2.0 and tolerance
        // 5 give 1.995.
        previous = first - SplineInterpolator.tolerance * 0.001D;
        index = start;
        // advance while the next table entry is still below first
        while ((index < count - 1) && (TableLookup.values[(index + 1)] < first)) {
          index++;
        }
        value = first;
        end = index;
      }
      else
      {
        // In NONE mode the window holds toInt(tolerance) entries, at least one; if that gives 3
        // and start is 4, index is 6.
        index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        // When the window runs past the table, previous stays 0.0 and no report is made for this
        // pass.
        if (index < count) {
          previous = TableLookup.values[index];
        }
      }
      boolean advance;
      if (end >= count)
      {
        advance = false;
      }
      else
      {
        // OCEAN_FLOOR keeps value, SURFACE takes previous, and any other kind averages the two, so
        // previous 1.0 and value 3.0 give 2.0.
        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
          if (SplineInterpolator.kind != Mode.SURFACE) {
            value = 0.5D * (previous + value);
          } else {
            value = previous;
          }
        }
        // Advance is true only in PARTIAL mode when the start entry lies below first.
        advance = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < first);
        if ((SplineInterpolator.mode == Phase.NONE) || (advance)) {
          SplineInterpolator.report(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.current(), value, 0.0D);
        }
      }
      // move past the processed range; otherwise start moves on by one entry
      if ((SplineInterpolator.mode == Phase.NONE) || (advance)) {
        start = end + 1;
      }
      else
      {
        start++;
      }
      // With a count of 0 or 1, the loop ends after its first pass.
      if (start > count - 1) {
        return;
      }
    }
  }
}
