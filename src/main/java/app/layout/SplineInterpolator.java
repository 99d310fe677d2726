/*
 * Walks the shared TableLookup.values table in index windows and passes each window's value to the
 * app.curve10.SplineInterpolator create overloads, whose static scale, mode and filter fields
 * steer the walk. build registers an Applier over this instance; partition runs the walk for a
 * task, delegating the whole task in one call when scale is zero.
 */
package app.layout;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;
import app.curve3.TableLookup;
import app.curve4.HandlerRegistry;
import app.curve5.Bounds2;
import app.curve15.RenderTask;
import app.curve16.TransformPipeline;
import app.text.layout.Applier;

public class SplineInterpolator extends TransformPipeline
{
  private static String[] names;
  public final HandlerRegistry source;
  
  public SplineInterpolator(HandlerRegistry registry)
  {
    source = registry;
  }
  
  @Override
  public void build()
  {
    mapValues(new Applier(this));
  }
  
  @Override
  public void partition(RenderTask task, Bounds2 bounds)
  {
    if (app.curve10.SplineInterpolator.scale == 0.0D)
    {
      app.curve10.SplineInterpolator.create(this, task);
      return;
    }
    int k = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    for (;;)
    {
      double low = 0.0D;
      double value;
      int n;
      if (app.curve10.SplineInterpolator.mode != Phase.NONE)
      {
        low = first - app.curve10.SplineInterpolator.scale * 0.001D;
        n = k;
        // Grows the window while the next entry is below the table's first entry, stopping at
        // limit-1 so index n+1 stays in range.
        while ((n < limit - 1) && (TableLookup.values[(n + 1)] < first)) {
          n++;
        }
        value = first;
      }
      else
      {
        // Fixed width of floor(scale) entries, at least one: scale 3.7 at k 0 gives n 2, covering
        // entries 0 through 2.
        n = Math.max(MathUtil.floor(app.curve10.SplineInterpolator.scale), 1) + k - 1;
        value = TableLookup.values[k];
        if (n < limit) {
          low = TableLookup.values[n];
        }
      }
      // whether the next pass starts after the current end index
      boolean advance;
      if (n >= limit)
      {
        advance = false;
      }
      else
      {
        if (app.curve10.SplineInterpolator.filter != Mode.NONE)
        {
          // OCEAN_FLOOR takes the window's low value; any other filter averages low and value.
          if (app.curve10.SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
            value = low;
          } else {
            value = 0.5D * (low + value);
          }
        }
        advance = (app.curve10.SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[k] < first);
        if ((app.curve10.SplineInterpolator.mode == Phase.NONE) || advance) {
          app.curve10.SplineInterpolator.create(task, value, k, n);
        } else {
          app.curve10.SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      // Whole windows jump k past n; otherwise k moves one entry, and the loop ends once k passes
      // limit-1.
      if ((app.curve10.SplineInterpolator.mode == Phase.NONE) || advance) {
        k = n + 1;
      }
      else
      {
        k++;
      }
      if (k > limit - 1) {
        return;
      }
    }
  }
}
